/*
 * Creates AddLocationAreaPresenter for Dagger from two providers, the add use case and WorkerUtil,
 * and reads each provider on every get(). newInstance builds a presenter directly from ready
 * values, and create wraps a pair of providers in a new factory.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.data.utils.WorkerUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationAreaPresenter_Factory implements Factory<AddLocationAreaPresenter> {
  private final Provider<AddLocationAreaUseCase> addLocationAreaUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddLocationAreaPresenter_Factory(
      Provider<AddLocationAreaUseCase> addLocationAreaUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addLocationAreaUseCaseProvider = addLocationAreaUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddLocationAreaPresenter get() {
    // Each get() yields a new presenter, since newInstance always calls the constructor.
    return newInstance(addLocationAreaUseCaseProvider.get(), workerUtilProvider.get());
  }

  public static AddLocationAreaPresenter_Factory create(
      Provider<AddLocationAreaUseCase> addLocationAreaUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddLocationAreaPresenter_Factory(addLocationAreaUseCaseProvider, workerUtilProvider);
  }

  public static AddLocationAreaPresenter newInstance(AddLocationAreaUseCase addLocationAreaUseCase,
      WorkerUtil workerUtil) {
    return new AddLocationAreaPresenter(addLocationAreaUseCase, workerUtil);
  }
}
