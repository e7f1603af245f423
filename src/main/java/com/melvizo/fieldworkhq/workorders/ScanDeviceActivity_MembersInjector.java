/*
 * Fills the injectable fields of ScanDeviceActivity from three Dagger providers. It sets two
 * base-class fields through AbstractBaseActivity_MembersInjector and sets the presenter directly,
 * and each injectMembers call asks every provider for an instance.
 */
package com.melvizo.fieldworkhq.workorders;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDeviceActivity_MembersInjector implements MembersInjector<ScanDeviceActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ScanDevicePresenter> presenterProvider;

  /**
   * Providers are kept unresolved until injectMembers runs.
   */
  public ScanDeviceActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ScanDevicePresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<ScanDeviceActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ScanDevicePresenter> presenterProvider) {
    return new ScanDeviceActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanDeviceActivity instance) {
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    // The presenter is set last, after the base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, which works because presenter in ScanDeviceActivity has package access.
   */
  public static void injectPresenter(ScanDeviceActivity instance, ScanDevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
