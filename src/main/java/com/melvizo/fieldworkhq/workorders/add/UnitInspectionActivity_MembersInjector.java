/*
 * Fills the injectable fields of a UnitInspectionActivity from three providers held since
 * construction. Each injectMembers call takes one value from every provider. The location manager
 * and logout use case are passed to the base activity's injector helpers, and only then is the
 * unit inspection presenter set directly on the activity.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitInspectionActivity_MembersInjector implements MembersInjector<UnitInspectionActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UnitInspectionPresenter> presenterProvider;

  public UnitInspectionActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UnitInspectionPresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. Nothing is read from the providers until injectMembers runs.
   */
  public static MembersInjector<UnitInspectionActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UnitInspectionPresenter> presenterProvider) {
    return new UnitInspectionActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnitInspectionActivity instance) {
    // Inherited fields are filled before the presenter, in the same order as for the unchecked
    // device inspection activity.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set without an injector instance. It writes the activity's
   * non-private presenter field as given, with no null check.
   */
  public static void injectPresenter(UnitInspectionActivity instance,
      UnitInspectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
