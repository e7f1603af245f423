/*
 * Fills the injectable fields of a StripeActivity from two providers. The logout use case declared
 * on the base activity goes in through the base class's injector, then the presenter is assigned
 * directly. Each injectMembers call asks both providers for a value, so whether the activity gets
 * a shared or a fresh presenter depends on how those providers are bound.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.StripePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeActivity_MembersInjector implements MembersInjector<StripeActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<StripePresenter> presenterProvider;

  public StripeActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StripePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StripeActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StripePresenter> presenterProvider) {
    return new StripeActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StripeActivity instance) {
    // The inherited field is filled before the activity's own presenter field.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly; being static, it needs no injector instance.
   */
  public static void injectPresenter(StripeActivity instance, StripePresenter presenter) {
    instance.presenter = presenter;
  }
}
