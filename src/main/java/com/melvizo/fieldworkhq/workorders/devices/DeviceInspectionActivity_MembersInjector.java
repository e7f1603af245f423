/*
 * Sets the injected fields of DeviceInspectionActivity. Each injectMembers call gets a logout use
 * case and a presenter from the providers. The base activity's field is assigned first through its
 * own injector, and presenter second.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.DeviceInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInspectionActivity_MembersInjector implements MembersInjector<DeviceInspectionActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Held as a Provider, not an instance, so each injection asks again and the provider decides
   * whether presenters are shared.
   */
  private final Provider<DeviceInspectionPresenter> presenterProvider;

  public DeviceInspectionActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeviceInspectionPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceInspectionActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeviceInspectionPresenter> presenterProvider) {
    return new DeviceInspectionActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceInspectionActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceInspectionActivity instance,
      DeviceInspectionPresenter presenter) {
    // Plain field assignment, so the activity's presenter must be non-private and reachable from
    // this package.
    instance.presenter = presenter;
  }
}
