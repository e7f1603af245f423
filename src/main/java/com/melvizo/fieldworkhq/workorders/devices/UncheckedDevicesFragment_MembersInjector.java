/*
 * Fills the fragment's injected fields for Dagger. injectMembers first sets the logout use case
 * declared on the base fragment, then the presenter, taking a value from each provider on every
 * call. create and the constructor only store the two providers. injectPresenter is static, so the
 * field can be set without an injector instance.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDevicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncheckedDevicesFragment_MembersInjector implements MembersInjector<UncheckedDevicesFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UncheckedDevicesPresenter> presenterProvider;

  public UncheckedDevicesFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDevicesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UncheckedDevicesFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDevicesPresenter> presenterProvider) {
    return new UncheckedDevicesFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UncheckedDevicesFragment instance) {
    // The inherited field is filled through the base fragment's own injector before the subclass's
    // presenter.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UncheckedDevicesFragment instance,
      UncheckedDevicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
