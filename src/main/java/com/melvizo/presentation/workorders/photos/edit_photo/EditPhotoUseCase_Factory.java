/*
 * Dagger factory for EditPhotoUseCase: each get call pulls a photo data source and a photo manager
 * from its providers and passes them to newInstance, which calls the injected constructor, so
 * every call yields a new use case.
 */
package com.melvizo.presentation.workorders.photos.edit_photo;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoUseCase_Factory implements Factory<EditPhotoUseCase> {
  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public EditPhotoUseCase_Factory(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public EditPhotoUseCase get() {
    return newInstance(photoDbDataSourceProvider.get(), photoManagerProvider.get());
  }

  /**
   * Static builder for the factory; newInstance can be used instead when both dependencies are
   * already resolved.
   */
  public static EditPhotoUseCase_Factory create(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new EditPhotoUseCase_Factory(photoDbDataSourceProvider, photoManagerProvider);
  }

  public static EditPhotoUseCase newInstance(WorkOrdersPhotoDbDataSource photoDbDataSource,
      PhotoManager photoManager) {
    return new EditPhotoUseCase(photoDbDataSource, photoManager);
  }
}
