/*
 * Dagger factory for EditPhotoCommentUseCase whose get pulls a data source from the stored
 * provider on every call and hands it to newInstance, so each call yields a new use case.
 */
package com.melvizo.presentation.workorders.photos.edit_photo;

import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoCommentUseCase_Factory implements Factory<EditPhotoCommentUseCase> {
  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  public EditPhotoCommentUseCase_Factory(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
  }

  @Override
  public EditPhotoCommentUseCase get() {
    return newInstance(photoDbDataSourceProvider.get());
  }

  /**
   * Builds the factory from a provider; newInstance below skips providers and takes the data
   * source directly.
   */
  public static EditPhotoCommentUseCase_Factory create(
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    return new EditPhotoCommentUseCase_Factory(photoDbDataSourceProvider);
  }

  public static EditPhotoCommentUseCase newInstance(WorkOrdersPhotoDbDataSource photoDbDataSource) {
    return new EditPhotoCommentUseCase(photoDbDataSource);
  }
}
