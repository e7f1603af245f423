/*
 * Supplies AddMaterialsPresenter instances for Dagger, pulling the use case and the WorkerUtil
 * from their providers each time a presenter is requested.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.data.utils.WorkerUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMaterialsPresenter_Factory implements Factory<AddMaterialsPresenter> {
  private final Provider<AddMaterialUseCase> addMaterialUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddMaterialsPresenter_Factory(Provider<AddMaterialUseCase> addMaterialUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addMaterialUseCaseProvider = addMaterialUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  /**
   * Each call builds a fresh presenter, so presenters made here never share view or subscription
   * state.
   */
  @Override
  public AddMaterialsPresenter get() {
    return newInstance(addMaterialUseCaseProvider.get(), workerUtilProvider.get());
  }

  public static AddMaterialsPresenter_Factory create(
      Provider<AddMaterialUseCase> addMaterialUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddMaterialsPresenter_Factory(addMaterialUseCaseProvider, workerUtilProvider);
  }

  /**
   * Calls the constructor directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static AddMaterialsPresenter newInstance(AddMaterialUseCase addMaterialUseCase,
      WorkerUtil workerUtil) {
    return new AddMaterialsPresenter(addMaterialUseCase, workerUtil);
  }
}
