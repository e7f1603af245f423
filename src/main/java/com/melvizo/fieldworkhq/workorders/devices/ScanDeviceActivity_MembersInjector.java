/*
 * Fills the injectable fields of a ScanDeviceActivity. injectMembers takes one LogoutUseCase and
 * one ScanDevicePresenter from its two providers, then sets the logout use case through the base
 * activity's injector and the presenter through injectPresenter.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDeviceActivity_MembersInjector implements MembersInjector<ScanDeviceActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ScanDevicePresenter> presenterProvider;

  public ScanDeviceActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ScanDevicePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanDeviceActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ScanDevicePresenter> presenterProvider) {
    return new ScanDeviceActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanDeviceActivity instance) {
    // Both providers are asked again on every injectMembers call, so whether instances are reused
    // is up to the providers, not this class.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanDeviceActivity instance,
      ScanDevicePresenter presenter) {
    // Writes the field directly, so the activity's presenter field has to stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
