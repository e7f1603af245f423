/*
 * Fills the injected fields of ServiceLocationsActivity from two providers: the logout use case,
 * which is set through the base activity's injector, and the presenter. injectMembers takes one
 * value from each provider per call and sets the base-class field before the activity's own field.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.ServiceLocationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceLocationsActivity_MembersInjector implements MembersInjector<ServiceLocationsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ServiceLocationsPresenter> presenterProvider;

  public ServiceLocationsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ServiceLocationsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceLocationsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ServiceLocationsPresenter> presenterProvider) {
    return new ServiceLocationsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServiceLocationsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field must stay non-private for this to
   * compile.
   */
  public static void injectPresenter(ServiceLocationsActivity instance,
      ServiceLocationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
