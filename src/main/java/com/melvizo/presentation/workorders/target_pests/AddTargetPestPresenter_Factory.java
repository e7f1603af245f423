/*
 * Builds AddTargetPestPresenter instances from two providers. get pulls a use case and a
 * WorkerUtil from the providers on each call and passes them to newInstance, which is the one
 * place the constructor is called. create only wraps the providers in a new factory.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.data.utils.WorkerUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTargetPestPresenter_Factory implements Factory<AddTargetPestPresenter> {
  private final Provider<AddTargetPestUseCase> addTargetPestUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddTargetPestPresenter_Factory(Provider<AddTargetPestUseCase> addTargetPestUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addTargetPestUseCaseProvider = addTargetPestUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddTargetPestPresenter get() {
    // The providers are read here at call time rather than in the constructor, so each presenter
    // gets whatever the providers supply at that moment.
    return newInstance(addTargetPestUseCaseProvider.get(), workerUtilProvider.get());
  }

  public static AddTargetPestPresenter_Factory create(
      Provider<AddTargetPestUseCase> addTargetPestUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddTargetPestPresenter_Factory(addTargetPestUseCaseProvider, workerUtilProvider);
  }

  public static AddTargetPestPresenter newInstance(AddTargetPestUseCase addTargetPestUseCase,
      WorkerUtil workerUtil) {
    return new AddTargetPestPresenter(addTargetPestUseCase, workerUtil);
  }
}
