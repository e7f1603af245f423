/*
 * Dagger members injector that fills the signature activity's injected fields from three
 * providers. The two base-activity fields are set through the base class's injector first, and
 * then the presenter field is set. Each injectMembers call asks every provider for a value, so
 * whether instances are shared or fresh depends on how those providers are scoped.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.signature.HorizontalSignaturePresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalSignatureActivity_MembersInjector implements MembersInjector<HorizontalSignatureActivity> {
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<HorizontalSignaturePresenter> presenterProvider;

  public HorizontalSignatureActivity_MembersInjector(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HorizontalSignaturePresenter> presenterProvider) {
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HorizontalSignatureActivity> create(
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HorizontalSignaturePresenter> presenterProvider) {
    return new HorizontalSignatureActivity_MembersInjector(serviceTechnicianCoordinateManagerProvider, logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HorizontalSignatureActivity instance) {
    // Base-class fields are set before the subclass's own field, which mirrors the order of the
    // class hierarchy.
    AbstractBaseActivity_MembersInjector.injectServiceTechnicianCoordinateManager(instance, serviceTechnicianCoordinateManagerProvider.get());
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injectors can call it directly; it writes the package-private presenter field.
   */
  public static void injectPresenter(HorizontalSignatureActivity instance,
      HorizontalSignaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
