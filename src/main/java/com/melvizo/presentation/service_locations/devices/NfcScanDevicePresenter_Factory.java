/*
 * Dagger factory that builds NfcScanDevicePresenter from providers of its two use cases.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcScanDevicePresenter_Factory implements Factory<NfcScanDevicePresenter> {
  private final Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  /**
   * Stores the providers without resolving them; resolution waits for get().
   */
  public NfcScanDevicePresenter_Factory(Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    this.getAllDevicesUseCaseProvider = getAllDevicesUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
  }

  @Override
  public NfcScanDevicePresenter get() {
    // Resolves both providers on every call and builds a new presenter, so each caller gets its
    // own view reference and disposables.
    return newInstance(getAllDevicesUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static NfcScanDevicePresenter_Factory create(
      Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    return new NfcScanDevicePresenter_Factory(getAllDevicesUseCaseProvider, getWorkOrderDetailsUseCaseProvider);
  }

  /**
   * Shortcut for callers that already hold both use cases; the argument order matches the
   * presenter's constructor.
   */
  public static NfcScanDevicePresenter newInstance(GetAllDevicesUseCase getAllDevicesUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
    return new NfcScanDevicePresenter(getAllDevicesUseCase, getWorkOrderDetailsUseCase);
  }
}
