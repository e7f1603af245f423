/*
 * Supplies PaymentDetailsPresenter objects. get() resolves the GetPaymentUseCase provider and
 * builds a new presenter through newInstance on every call, so each caller gets its own presenter
 * with its own view and disposables.
 */
package com.melvizo.presentation.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsPresenter_Factory implements Factory<PaymentDetailsPresenter> {
  private final Provider<GetPaymentUseCase> getPaymentUseCaseProvider;

  public PaymentDetailsPresenter_Factory(Provider<GetPaymentUseCase> getPaymentUseCaseProvider) {
    this.getPaymentUseCaseProvider = getPaymentUseCaseProvider;
  }

  @Override
  public PaymentDetailsPresenter get() {
    return newInstance(getPaymentUseCaseProvider.get());
  }

  /**
   * Wraps the provider only; nothing is resolved until get().
   */
  public static PaymentDetailsPresenter_Factory create(
      Provider<GetPaymentUseCase> getPaymentUseCaseProvider) {
    return new PaymentDetailsPresenter_Factory(getPaymentUseCaseProvider);
  }

  public static PaymentDetailsPresenter newInstance(GetPaymentUseCase getPaymentUseCase) {
    return new PaymentDetailsPresenter(getPaymentUseCase);
  }
}
