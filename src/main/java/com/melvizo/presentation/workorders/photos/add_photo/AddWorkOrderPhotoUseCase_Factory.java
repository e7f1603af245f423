/*
 * Supplies AddWorkOrderPhotoUseCase instances to Dagger, resolving the database source and
 * PhotoManager providers each time get() is called.
 */
package com.melvizo.presentation.workorders.photos.add_photo;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkOrderPhotoUseCase_Factory implements Factory<AddWorkOrderPhotoUseCase> {
  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public AddWorkOrderPhotoUseCase_Factory(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public AddWorkOrderPhotoUseCase get() {
    // Creates a new use case per call. The database source and PhotoManager may still be shared if
    // their providers return the same object.
    return newInstance(photoDbDataSourceProvider.get(), photoManagerProvider.get());
  }

  /**
   * Stores the two providers without resolving them.
   */
  public static AddWorkOrderPhotoUseCase_Factory create(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new AddWorkOrderPhotoUseCase_Factory(photoDbDataSourceProvider, photoManagerProvider);
  }

  /**
   * Direct constructor call, used by get() and by callers that already hold both dependencies.
   */
  public static AddWorkOrderPhotoUseCase newInstance(WorkOrdersPhotoDbDataSource photoDbDataSource,
      PhotoManager photoManager) {
    return new AddWorkOrderPhotoUseCase(photoDbDataSource, photoManager);
  }
}
