/*
 * Dagger MembersInjector that fills the @Inject fields of AgreementAppointmentDetailsActivity from
 * four providers. create or the constructor only stores the providers. Each injectMembers call
 * asks every provider for a value once, sets the two fields declared in the base activity through
 * AbstractBaseActivity_MembersInjector, then sets presenter and rolesManager. The activity's own
 * inject call ends up here, before it uses the presenter.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.appointments.AgreementAppointmentsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementAppointmentDetailsActivity_MembersInjector implements MembersInjector<AgreementAppointmentDetailsActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AgreementAppointmentsPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  /**
   * Only keeps the providers; no provider's get runs until injectMembers.
   */
  public AgreementAppointmentDetailsActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementAppointmentsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  public static MembersInjector<AgreementAppointmentDetailsActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementAppointmentsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AgreementAppointmentDetailsActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(AgreementAppointmentDetailsActivity instance) {
    // Fields from AbstractBaseActivity go in before this class's own fields.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  public static void injectPresenter(AgreementAppointmentDetailsActivity instance,
      AgreementAppointmentsPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible within this package, with no
    // private modifier.
    instance.presenter = presenter;
  }

  public static void injectRolesManager(AgreementAppointmentDetailsActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
