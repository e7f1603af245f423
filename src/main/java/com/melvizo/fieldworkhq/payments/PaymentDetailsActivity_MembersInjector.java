/*
 * Fills the injectable fields of a PaymentDetailsActivity from two providers: the logout use case
 * inherited from the base activity and the details presenter. injectMembers sets the base-class
 * field first and the presenter second. It calls get on each provider every time it runs.
 */
package com.melvizo.fieldworkhq.payments;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.PaymentDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsActivity_MembersInjector implements MembersInjector<PaymentDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PaymentDetailsPresenter> presenterProvider;

  public PaymentDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentDetailsPresenter> presenterProvider) {
    return new PaymentDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    // The inherited field is set through the base class's own injector, which keeps base-class
    // wiring in one place for all activities.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so PaymentDetailsActivity.presenter must stay non-private and
   * in this package.
   */
  public static void injectPresenter(PaymentDetailsActivity instance,
      PaymentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
