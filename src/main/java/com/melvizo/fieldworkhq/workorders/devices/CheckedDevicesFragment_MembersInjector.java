/*
 * Fills the injected fields of CheckedDevicesFragment. injectMembers takes one instance from each
 * provider and sets the logout use case through the base fragment's injector before it sets
 * presenter. The providers are read again on each call, so whether the same presenter is reused
 * depends on the provider.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.checked_devices.CheckedDevicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckedDevicesFragment_MembersInjector implements MembersInjector<CheckedDevicesFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CheckedDevicesPresenter> presenterProvider;

  public CheckedDevicesFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckedDevicesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckedDevicesFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckedDevicesPresenter> presenterProvider) {
    return new CheckedDevicesFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckedDevicesFragment instance) {
    // The base-class field is set first and the subclass field second, in superclass-to-subclass
    // order.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckedDevicesFragment instance,
      CheckedDevicesPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must stay non-private and
    // visible from this package.
    instance.presenter = presenter;
  }
}
