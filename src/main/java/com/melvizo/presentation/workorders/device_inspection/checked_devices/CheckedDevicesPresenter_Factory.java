/*
 * Lets Dagger build CheckedDevicesPresenter from a provider of GetCheckedDevicesUseCase. create
 * wraps the provider, and get resolves it on each call. newInstance calls the constructor, so code
 * with a ready use case can skip the provider.
 */
package com.melvizo.presentation.workorders.device_inspection.checked_devices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckedDevicesPresenter_Factory implements Factory<CheckedDevicesPresenter> {
  private final Provider<GetCheckedDevicesUseCase> getCheckedDevicesUseCaseProvider;

  public CheckedDevicesPresenter_Factory(
      Provider<GetCheckedDevicesUseCase> getCheckedDevicesUseCaseProvider) {
    this.getCheckedDevicesUseCaseProvider = getCheckedDevicesUseCaseProvider;
  }

  @Override
  public CheckedDevicesPresenter get() {
    // Every call yields a new presenter, with its own view and disposables.
    return newInstance(getCheckedDevicesUseCaseProvider.get());
  }

  public static CheckedDevicesPresenter_Factory create(
      Provider<GetCheckedDevicesUseCase> getCheckedDevicesUseCaseProvider) {
    return new CheckedDevicesPresenter_Factory(getCheckedDevicesUseCaseProvider);
  }

  public static CheckedDevicesPresenter newInstance(
      GetCheckedDevicesUseCase getCheckedDevicesUseCase) {
    return new CheckedDevicesPresenter(getCheckedDevicesUseCase);
  }
}
