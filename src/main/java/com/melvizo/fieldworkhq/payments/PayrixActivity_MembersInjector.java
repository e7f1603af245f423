/*
 * Fills the injectable fields of a PayrixActivity from two providers: the inherited logout use
 * case and its presenter. injectMembers sets the base-class field first and the presenter second,
 * and calls get on each provider every time it runs.
 */
package com.melvizo.fieldworkhq.payments;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.PayrixPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayrixActivity_MembersInjector implements MembersInjector<PayrixActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PayrixPresenter> presenterProvider;

  public PayrixActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PayrixPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayrixActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<PayrixPresenter> presenterProvider) {
    return new PayrixActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayrixActivity instance) {
    // The inherited field is set through the base class's injector, because that field is declared
    // on AbstractBaseActivity.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so the activity's presenter field must stay non-private and in
   * this package.
   */
  public static void injectPresenter(PayrixActivity instance, PayrixPresenter presenter) {
    instance.presenter = presenter;
  }
}
