/*
 * Supplies PhotoPresenter instances to Dagger. The factory holds one Provider per constructor
 * argument, and get() asks each provider for a value and passes the values to newInstance, which
 * calls the constructor.
 */
package com.melvizo.presentation.workorders.photos;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  private final Provider<EditPhotoUseCase> editPhotoUseCaseProvider;

  private final Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public PhotoPresenter_Factory(Provider<EditPhotoUseCase> editPhotoUseCaseProvider,
      Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.editPhotoUseCaseProvider = editPhotoUseCaseProvider;
    this.editEstimatePhotoUseCaseProvider = editEstimatePhotoUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public PhotoPresenter get() {
    // Builds a new presenter on every call. Whether the use cases and WorkerUtil are shared
    // between presenters depends on what the providers return.
    return newInstance(editPhotoUseCaseProvider.get(), editEstimatePhotoUseCaseProvider.get(), workerUtilProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() runs.
   */
  public static PhotoPresenter_Factory create(
      Provider<EditPhotoUseCase> editPhotoUseCaseProvider,
      Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new PhotoPresenter_Factory(editPhotoUseCaseProvider, editEstimatePhotoUseCaseProvider, workerUtilProvider);
  }

  /**
   * Direct construction path that get() delegates to, usable when the dependencies are already in
   * hand.
   */
  public static PhotoPresenter newInstance(EditPhotoUseCase editPhotoUseCase,
      EditEstimatePhotoUseCase editEstimatePhotoUseCase, WorkerUtil workerUtil) {
    return new PhotoPresenter(editPhotoUseCase, editEstimatePhotoUseCase, workerUtil);
  }
}
