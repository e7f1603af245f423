/*
 * Dagger factory that builds UncheckedDevicesPresenter from a single Provider of
 * GetWorkOrderDetailsUseCase. get() reads the Provider afresh on each call and passes the value to
 * newInstance, so every call returns a new presenter. create() only wraps the Provider.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncheckedDevicesPresenter_Factory implements Factory<UncheckedDevicesPresenter> {
  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  public UncheckedDevicesPresenter_Factory(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
  }

  @Override
  public UncheckedDevicesPresenter get() {
    return newInstance(getWorkOrderDetailsUseCaseProvider.get());
  }

  public static UncheckedDevicesPresenter_Factory create(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    return new UncheckedDevicesPresenter_Factory(getWorkOrderDetailsUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from an already resolved use case, without going through the
   * Provider.
   */
  public static UncheckedDevicesPresenter newInstance(
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
    return new UncheckedDevicesPresenter(getWorkOrderDetailsUseCase);
  }
}
