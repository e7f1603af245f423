/*
 * Fills the injectable fields of CoordinatesSignatureActivity from three Dagger providers.
 * injectMembers hands the location manager and the logout use case to the base-class injector
 * helpers, then sets the presenter, and it asks each provider for an instance on every call.
 */
package com.melvizo.fieldworkhq.workorders;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.CoordinatesSignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoordinatesSignatureActivity_MembersInjector implements MembersInjector<CoordinatesSignatureActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CoordinatesSignaturePresenter> presenterProvider;

  /**
   * Providers are stored unresolved; instances are fetched only when injectMembers runs.
   */
  public CoordinatesSignatureActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoordinatesSignaturePresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<CoordinatesSignatureActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoordinatesSignaturePresenter> presenterProvider) {
    return new CoordinatesSignatureActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CoordinatesSignatureActivity instance) {
    // The two base-class fields are filled through AbstractBaseActivity_MembersInjector, so this
    // class sets only the field declared in the activity itself.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter in the activity has package access
   * rather than private access.
   */
  public static void injectPresenter(CoordinatesSignatureActivity instance,
      CoordinatesSignaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
