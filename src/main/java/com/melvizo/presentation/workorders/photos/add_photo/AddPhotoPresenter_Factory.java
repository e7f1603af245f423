/*
 * Supplies AddPhotoPresenter instances to Dagger. It holds a Provider for each of the three
 * constructor arguments and resolves them only when get() is called.
 */
package com.melvizo.presentation.workorders.photos.add_photo;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.estimates.photos.AddEstimatePhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhotoPresenter_Factory implements Factory<AddPhotoPresenter> {
  private final Provider<AddWorkOrderPhotoUseCase> addWorkOrderPhotoUseCaseProvider;

  private final Provider<AddEstimatePhotoUseCase> addEstimatePhotoUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddPhotoPresenter_Factory(Provider<AddWorkOrderPhotoUseCase> addWorkOrderPhotoUseCaseProvider,
      Provider<AddEstimatePhotoUseCase> addEstimatePhotoUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addWorkOrderPhotoUseCaseProvider = addWorkOrderPhotoUseCaseProvider;
    this.addEstimatePhotoUseCaseProvider = addEstimatePhotoUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddPhotoPresenter get() {
    // Resolves the providers in constructor order and builds a fresh presenter on every call. Any
    // sharing of the dependencies comes from the providers themselves.
    return newInstance(addWorkOrderPhotoUseCaseProvider.get(), addEstimatePhotoUseCaseProvider.get(), workerUtilProvider.get());
  }

  /**
   * Only stores the providers; dependency lookup is deferred until get().
   */
  public static AddPhotoPresenter_Factory create(
      Provider<AddWorkOrderPhotoUseCase> addWorkOrderPhotoUseCaseProvider,
      Provider<AddEstimatePhotoUseCase> addEstimatePhotoUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddPhotoPresenter_Factory(addWorkOrderPhotoUseCaseProvider, addEstimatePhotoUseCaseProvider, workerUtilProvider);
  }

  /**
   * Plain constructor call that get() delegates to, usable when both use cases and WorkerUtil are
   * already in hand.
   */
  public static AddPhotoPresenter newInstance(AddWorkOrderPhotoUseCase addWorkOrderPhotoUseCase,
      AddEstimatePhotoUseCase addEstimatePhotoUseCase, WorkerUtil workerUtil) {
    return new AddPhotoPresenter(addWorkOrderPhotoUseCase, addEstimatePhotoUseCase, workerUtil);
  }
}
