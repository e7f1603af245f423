/*
 * Fills the injected fields of UnitInspectionsListActivity for Dagger. The two fields declared by
 * AbstractBaseActivity are set through that class's own static injectors, and the presenter
 * through injectPresenter. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitInspectionsListActivity_MembersInjector implements MembersInjector<UnitInspectionsListActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<UnitInspectionsListPresenter> presenterProvider;

  public UnitInspectionsListActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UnitInspectionsListPresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<UnitInspectionsListActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UnitInspectionsListPresenter> presenterProvider) {
    return new UnitInspectionsListActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnitInspectionsListActivity instance) {
    // The base-class fields are set before the subclass's presenter field.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which requires this class to sit in the
   * activity's package.
   */
  public static void injectPresenter(UnitInspectionsListActivity instance,
      UnitInspectionsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
