/*
 * Builds GetAndInsertPaymentMethodsUseCase objects from providers of the payments API source and
 * the payments database source.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndInsertPaymentMethodsUseCase_Factory implements Factory<GetAndInsertPaymentMethodsUseCase> {
  private final Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  public GetAndInsertPaymentMethodsUseCase_Factory(
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    this.paymentsApiDataSourceProvider = paymentsApiDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
  }

  @Override
  public GetAndInsertPaymentMethodsUseCase get() {
    // Each call resolves both providers again and constructs a new use case. No instance is kept
    // in this factory.
    return newInstance(paymentsApiDataSourceProvider.get(), paymentsDbDataSourceProvider.get());
  }

  public static GetAndInsertPaymentMethodsUseCase_Factory create(
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    // Saves the two providers for later get() calls. Building them does not create a use case.
    return new GetAndInsertPaymentMethodsUseCase_Factory(paymentsApiDataSourceProvider, paymentsDbDataSourceProvider);
  }

  public static GetAndInsertPaymentMethodsUseCase newInstance(
      PaymentsApiDataSource paymentsApiDataSource, PaymentsDbDataSource paymentsDbDataSource) {
    // Constructs the use case directly from resolved data sources, without going through the
    // providers.
    return new GetAndInsertPaymentMethodsUseCase(paymentsApiDataSource, paymentsDbDataSource);
  }
}
