/*
 * Dagger factory that supplies UncheckedDevicesPresenter instances from a single
 * GetUncheckedDevicesUseCase provider; create() builds the factory and get() constructs a
 * presenter on every call.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncheckedDevicesPresenter_Factory implements Factory<UncheckedDevicesPresenter> {
  private final Provider<GetUncheckedDevicesUseCase> getUncheckedDevicesUseCaseProvider;

  public UncheckedDevicesPresenter_Factory(
      Provider<GetUncheckedDevicesUseCase> getUncheckedDevicesUseCaseProvider) {
    this.getUncheckedDevicesUseCaseProvider = getUncheckedDevicesUseCaseProvider;
  }

  @Override
  public UncheckedDevicesPresenter get() {
    // Returns a new presenter on each call; whether the use case is shared depends on what the
    // provider returns.
    return newInstance(getUncheckedDevicesUseCaseProvider.get());
  }

  public static UncheckedDevicesPresenter_Factory create(
      Provider<GetUncheckedDevicesUseCase> getUncheckedDevicesUseCaseProvider) {
    return new UncheckedDevicesPresenter_Factory(getUncheckedDevicesUseCaseProvider);
  }

  public static UncheckedDevicesPresenter newInstance(
      GetUncheckedDevicesUseCase getUncheckedDevicesUseCase) {
    return new UncheckedDevicesPresenter(getUncheckedDevicesUseCase);
  }
}
