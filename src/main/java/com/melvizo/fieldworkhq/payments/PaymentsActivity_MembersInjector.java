/*
 * Fills the injectable fields of a PaymentsActivity from two providers: the inherited logout use
 * case and the list presenter. injectMembers sets the base-class field before the presenter, and
 * calls get on each provider every time it runs.
 */
package com.melvizo.fieldworkhq.payments;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.PaymentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PaymentsPresenter> presenterProvider;

  public PaymentsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentsPresenter> presenterProvider) {
    return new PaymentsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    // The inherited field is set through the base class's injector, because that field is declared
    // on AbstractBaseActivity.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so PaymentsActivity.presenter must stay non-private and in
   * this package.
   */
  public static void injectPresenter(PaymentsActivity instance, PaymentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
