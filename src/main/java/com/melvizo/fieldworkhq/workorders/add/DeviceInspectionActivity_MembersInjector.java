/*
 * Fills DeviceInspectionActivity's injected fields. The location manager and logout use case
 * declared in AbstractBaseActivity are set through that class's static helpers, and then the
 * inspection presenter is set. Each injectMembers call takes a new value from each Provider, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.DeviceInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInspectionActivity_MembersInjector implements MembersInjector<DeviceInspectionActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeviceInspectionPresenter> presenterProvider;

  public DeviceInspectionActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeviceInspectionPresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeviceInspectionActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeviceInspectionPresenter> presenterProvider) {
    return new DeviceInspectionActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceInspectionActivity instance) {
    // The base-class fields go first, then the subclass's own presenter field.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceInspectionActivity instance,
      DeviceInspectionPresenter presenter) {
    // A direct field write, so presenter in DeviceInspectionActivity must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
