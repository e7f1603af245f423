/*
 * Fills the injected fields of AddDeviceActivity from two providers. injectMembers first sets the
 * base class's logout use case, then the presenter, taking one value from each provider per call.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.devices.AddDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddDevicePresenter> presenterProvider;

  public AddDeviceActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddDevicePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddDevicePresenter> presenterProvider) {
    return new AddDeviceActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so it can also be called on its own with
   * any presenter instance.
   */
  public static void injectPresenter(AddDeviceActivity instance, AddDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
