/*
 * Builds AddStripeCardPaymentMethodUseCase objects from providers of the customers API source and
 * the payments database source.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStripeCardPaymentMethodUseCase_Factory implements Factory<AddStripeCardPaymentMethodUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  public AddStripeCardPaymentMethodUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
  }

  @Override
  public AddStripeCardPaymentMethodUseCase get() {
    // Each call resolves both providers and constructs a new use case. The @Singleton annotation
    // on the class does not change this method's behaviour.
    return newInstance(customersApiDataSourceProvider.get(), paymentsDbDataSourceProvider.get());
  }

  public static AddStripeCardPaymentMethodUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    // Stores the two providers only. No use case is built until get() is called.
    return new AddStripeCardPaymentMethodUseCase_Factory(customersApiDataSourceProvider, paymentsDbDataSourceProvider);
  }

  public static AddStripeCardPaymentMethodUseCase newInstance(
      CustomersApiDataSource customersApiDataSource, PaymentsDbDataSource paymentsDbDataSource) {
    // Constructs the use case from dependencies that are already resolved, without going through
    // the providers.
    return new AddStripeCardPaymentMethodUseCase(customersApiDataSource, paymentsDbDataSource);
  }
}
