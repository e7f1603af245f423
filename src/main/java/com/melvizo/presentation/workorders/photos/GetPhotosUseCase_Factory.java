/*
 * Dagger Factory for GetPhotosUseCase that holds a provider of the photo database data source.
 * get() builds a use case from it, create() wraps a provider, and newInstance() calls the
 * constructor directly.
 */
package com.melvizo.presentation.workorders.photos;

import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotosUseCase_Factory implements Factory<GetPhotosUseCase> {
  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  public GetPhotosUseCase_Factory(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
  }

  @Override
  public GetPhotosUseCase get() {
    // The provider is queried on each call and a new use case is built every time; nothing is
    // cached.
    return newInstance(photoDbDataSourceProvider.get());
  }

  public static GetPhotosUseCase_Factory create(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    return new GetPhotosUseCase_Factory(photoDbDataSourceProvider);
  }

  public static GetPhotosUseCase newInstance(WorkOrdersPhotoDbDataSource photoDbDataSource) {
    return new GetPhotosUseCase(photoDbDataSource);
  }
}
