/*
 * Supplies WorkOrderPreviewPresenter instances through dagger's Factory interface: get() resolves
 * the single use-case Provider and calls newInstance, create builds a factory from a Provider, and
 * newInstance builds the presenter straight from a use case.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderPreviewPresenter_Factory implements Factory<WorkOrderPreviewPresenter> {
  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  public WorkOrderPreviewPresenter_Factory(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
  }

  @Override
  public WorkOrderPreviewPresenter get() {
    // Resolves the Provider on every call, so each call returns a new presenter.
    return newInstance(getWorkOrderDetailsUseCaseProvider.get());
  }

  public static WorkOrderPreviewPresenter_Factory create(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    return new WorkOrderPreviewPresenter_Factory(getWorkOrderDetailsUseCaseProvider);
  }

  public static WorkOrderPreviewPresenter newInstance(
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
    return new WorkOrderPreviewPresenter(getWorkOrderDetailsUseCase);
  }
}
