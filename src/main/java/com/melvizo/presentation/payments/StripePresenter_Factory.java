/*
 * Supplies StripePresenter instances through Dagger's Factory interface from three use case
 * providers. create stores the providers and get resolves all three on each call. newInstance
 * passes them to the StripePresenter constructor in the order getProfileUseCase,
 * addStripeCardUseCase, addStripeCardPaymentMethodUseCase.
 */
package com.melvizo.presentation.payments;

import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripePresenter_Factory implements Factory<StripePresenter> {
  private final Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider;

  private final Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider;

  private final Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider;

  public StripePresenter_Factory(Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider,
      Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider,
      Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.addStripeCardUseCaseProvider = addStripeCardUseCaseProvider;
    this.addStripeCardPaymentMethodUseCaseProvider = addStripeCardPaymentMethodUseCaseProvider;
  }

  @Override
  public StripePresenter get() {
    // Arguments are evaluated left to right, so the profile provider is called first, and each
    // call produces a fresh presenter.
    return newInstance(getProfileUseCaseProvider.get(), addStripeCardUseCaseProvider.get(), addStripeCardPaymentMethodUseCaseProvider.get());
  }

  public static StripePresenter_Factory create(
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider,
      Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider,
      Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider) {
    return new StripePresenter_Factory(getProfileUseCaseProvider, addStripeCardUseCaseProvider, addStripeCardPaymentMethodUseCaseProvider);
  }

  /**
   * Serves callers that already hold the three resolved use cases. No provider is involved, and
   * the parameter order must stay aligned with the StripePresenter constructor.
   */
  public static StripePresenter newInstance(GetLoggedInProfileUseCase getProfileUseCase,
      AddStripeCardUseCase addStripeCardUseCase,
      AddStripeCardPaymentMethodUseCase addStripeCardPaymentMethodUseCase) {
    return new StripePresenter(getProfileUseCase, addStripeCardUseCase, addStripeCardPaymentMethodUseCase);
  }
}
