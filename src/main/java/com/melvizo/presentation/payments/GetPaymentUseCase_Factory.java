/*
 * Supplies GetPaymentUseCase objects to the dependency graph. The constructor keeps a
 * PaymentsApiDataSource provider, and get() pulls a data source from it on each call and hands it
 * to newInstance, which calls the use case constructor directly.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.payments.PaymentsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentUseCase_Factory implements Factory<GetPaymentUseCase> {
  private final Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider;

  public GetPaymentUseCase_Factory(
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider) {
    this.paymentsApiDataSourceProvider = paymentsApiDataSourceProvider;
  }

  @Override
  public GetPaymentUseCase get() {
    return newInstance(paymentsApiDataSourceProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() runs.
   */
  public static GetPaymentUseCase_Factory create(
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider) {
    return new GetPaymentUseCase_Factory(paymentsApiDataSourceProvider);
  }

  public static GetPaymentUseCase newInstance(PaymentsApiDataSource paymentsApiDataSource) {
    return new GetPaymentUseCase(paymentsApiDataSource);
  }
}
