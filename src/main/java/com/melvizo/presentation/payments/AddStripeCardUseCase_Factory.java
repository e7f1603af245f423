/*
 * Builds AddStripeCardUseCase objects from a single provider of the customers API source.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStripeCardUseCase_Factory implements Factory<AddStripeCardUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public AddStripeCardUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public AddStripeCardUseCase get() {
    // Each call reads the provider again and returns a new use case. Nothing is cached here.
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static AddStripeCardUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    // Wraps the provider only. Nothing is built until get() is called.
    return new AddStripeCardUseCase_Factory(customersApiDataSourceProvider);
  }

  public static AddStripeCardUseCase newInstance(
      CustomersApiDataSource customersApiDataSource) {
    // Constructs the use case directly from a resolved data source.
    return new AddStripeCardUseCase(customersApiDataSource);
  }
}
