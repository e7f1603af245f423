/*
 * Fills the injectable fields of an UncheckedDeviceInspectionActivity from three providers
 * captured at construction. Each injectMembers call takes one value from every provider. The
 * location manager and logout use case go through the base activity's injector helpers first, and
 * then the presenter field is set directly, so the inherited fields are already filled when the
 * presenter is assigned.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.UncheckedDeviceInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncheckedDeviceInspectionActivity_MembersInjector implements MembersInjector<UncheckedDeviceInspectionActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UncheckedDeviceInspectionPresenter> presenterProvider;

  public UncheckedDeviceInspectionActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDeviceInspectionPresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. The returned injector only keeps the providers and does not
   * read them until injectMembers runs.
   */
  public static MembersInjector<UncheckedDeviceInspectionActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDeviceInspectionPresenter> presenterProvider) {
    return new UncheckedDeviceInspectionActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UncheckedDeviceInspectionActivity instance) {
    // Values are fetched at injection time, so injecting the same activity twice asks each
    // provider again rather than reusing the earlier result.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set without an injector instance. It writes the activity's
   * non-private presenter field exactly as given, with no null check.
   */
  public static void injectPresenter(UncheckedDeviceInspectionActivity instance,
      UncheckedDeviceInspectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
