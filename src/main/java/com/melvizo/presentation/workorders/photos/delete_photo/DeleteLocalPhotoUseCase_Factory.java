/*
 * Dagger factory for DeleteLocalPhotoUseCase: create wraps the two providers, and each get call
 * pulls a data source and a photo manager from them and passes both to newInstance, which runs the
 * injected constructor.
 */
package com.melvizo.presentation.workorders.photos.delete_photo;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalPhotoUseCase_Factory implements Factory<DeleteLocalPhotoUseCase> {
  private final Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public DeleteLocalPhotoUseCase_Factory(
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.photosDbRepositoryProvider = photosDbRepositoryProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public DeleteLocalPhotoUseCase get() {
    // Each call builds a new use case from whatever the providers return at that moment.
    return newInstance(photosDbRepositoryProvider.get(), photoManagerProvider.get());
  }

  public static DeleteLocalPhotoUseCase_Factory create(
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new DeleteLocalPhotoUseCase_Factory(photosDbRepositoryProvider, photoManagerProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold both dependencies; get
   * delegates here.
   */
  public static DeleteLocalPhotoUseCase newInstance(
      WorkOrdersPhotoDbDataSource photosDbRepository, PhotoManager photoManager) {
    return new DeleteLocalPhotoUseCase(photosDbRepository, photoManager);
  }
}
