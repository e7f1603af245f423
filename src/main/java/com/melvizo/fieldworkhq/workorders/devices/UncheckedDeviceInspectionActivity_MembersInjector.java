/*
 * Supplies an UncheckedDeviceInspectionActivity with its logout use case and its presenter, both
 * taken from providers given at construction. injectMembers must run before the activity uses its
 * presenter, because that field is null until then.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDeviceInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncheckedDeviceInspectionActivity_MembersInjector implements MembersInjector<UncheckedDeviceInspectionActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UncheckedDeviceInspectionPresenter> presenterProvider;

  public UncheckedDeviceInspectionActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDeviceInspectionPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<UncheckedDeviceInspectionActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDeviceInspectionPresenter> presenterProvider) {
    return new UncheckedDeviceInspectionActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UncheckedDeviceInspectionActivity instance) {
    // The base activity's logout use case is set first, then the presenter. Each call takes fresh
    // values from the providers.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UncheckedDeviceInspectionActivity instance,
      UncheckedDeviceInspectionPresenter presenter) {
    // A direct field write, which works because this class shares the activity's package and the
    // field is not private.
    instance.presenter = presenter;
  }
}
