/*
 * Supplies AgreementDetailsActivity's dependencies through Dagger. Each injectMembers call gets
 * one object from each of three providers. It first fills the two fields declared by
 * AbstractBaseActivity through that class's injector, then sets the activity's own presenter.
 * create and the constructor only store the providers, so no dependency is fetched until
 * injection.
 */
package com.melvizo.fieldworkhq.agreements.details;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.details.AgreementsDetailsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementDetailsActivity_MembersInjector implements MembersInjector<AgreementDetailsActivity> {
  private final Provider<ServiceTechnicianLocationManager>
      serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AgreementsDetailsPresenter> presenterProvider;

  public AgreementDetailsActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementsDetailsPresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementDetailsActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementsDetailsPresenter> presenterProvider) {
    return new AgreementDetailsActivity_MembersInjector(
        serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AgreementDetailsActivity instance) {
    // Base-class fields are filled first, using AbstractBaseActivity_MembersInjector's static
    // helpers.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(
        instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    // Every call asks the provider again, so it depends on the provider's scope whether each
    // injection gets the same presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter to stay non-private and in this package.
   */
  public static void injectPresenter(
      AgreementDetailsActivity instance, AgreementsDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
