/*
 * Fills NfcScanDeviceActivity's injected fields: first the logout use case held by the base
 * activity, then the presenter, each taken from its provider on every injectMembers call. create
 * and the constructor only store the two providers.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.devices.NfcScanDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcScanDeviceActivity_MembersInjector implements MembersInjector<NfcScanDeviceActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<NfcScanDevicePresenter> presenterProvider;

  public NfcScanDeviceActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NfcScanDevicePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NfcScanDeviceActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NfcScanDevicePresenter> presenterProvider) {
    return new NfcScanDeviceActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NfcScanDeviceActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly; this works because the field is package-visible and this
   * class shares its package.
   */
  public static void injectPresenter(NfcScanDeviceActivity instance,
      NfcScanDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
