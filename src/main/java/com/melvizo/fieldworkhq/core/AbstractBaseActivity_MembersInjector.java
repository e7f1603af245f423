/*
 * Sets AbstractBaseActivity's injected field from a Dagger Provider: create or the constructor
 * stores the LogoutUseCase provider, and injectMembers calls its get() once per activity and
 * writes the result through injectLogoutUseCase. The static setters write package-private fields
 * directly, which is why this class shares the activity's package.
 */
package com.melvizo.fieldworkhq.core;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector for AbstractBaseActivity.
 */
public final class AbstractBaseActivity_MembersInjector implements MembersInjector<AbstractBaseActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AbstractBaseActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  public static MembersInjector<AbstractBaseActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AbstractBaseActivity_MembersInjector(logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractBaseActivity instance) {
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static void injectLogoutUseCase(
      AbstractBaseActivity instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  /**
   * injectMembers does not call this, so the location manager field is set only when a caller
   * invokes it directly.
   */
  public static void injectServiceTechnicianCoordinateManager(AbstractBaseActivity instance,
      ServiceTechnicianLocationManager serviceTechnicianCoordinateManager) {
    instance.serviceTechnicianCoordinateManager = serviceTechnicianCoordinateManager;
  }
}
