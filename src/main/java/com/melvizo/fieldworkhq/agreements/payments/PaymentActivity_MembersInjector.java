/*
 * Fills PaymentActivity's injected fields from providers: the LogoutUseCase that
 * AbstractBaseActivity declares and the PaymentPresenter field. Each injectMembers call asks each
 * provider for a value, so whether repeated injections share objects depends on the providers'
 * scope.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PaymentPresenter> presenterProvider;

  public PaymentActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PaymentPresenter> presenterProvider) {
    return new PaymentActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // The base-class field is set before the subclass field.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentActivity instance, PaymentPresenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class sits
    // in the same package.
    instance.presenter = presenter;
  }
}
