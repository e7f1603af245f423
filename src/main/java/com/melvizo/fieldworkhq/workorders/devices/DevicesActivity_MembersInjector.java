/*
 * Fills DevicesActivity's injected fields from two providers: the logout use case declared on the
 * base activity, and the presenter. injectMembers first sets the base field through the base
 * activity's injector, then the presenter, calling get() on each provider once per injection.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.devices.DevicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesActivity_MembersInjector implements MembersInjector<DevicesActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DevicesPresenter> presenterProvider;

  public DevicesActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DevicesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevicesActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DevicesPresenter> presenterProvider) {
    return new DevicesActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DevicesActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter has package access rather than being
   * private.
   */
  public static void injectPresenter(DevicesActivity instance, DevicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
