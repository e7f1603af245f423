/*
 * Builds AddStripeUnifiedCardUseCase objects from a provider of the customers API source.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStripeUnifiedCardUseCase_Factory implements Factory<AddStripeUnifiedCardUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public AddStripeUnifiedCardUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public AddStripeUnifiedCardUseCase get() {
    // Each call takes a fresh value from the provider and constructs a new use case.
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static AddStripeUnifiedCardUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    // Only keeps the provider. Creating the use case waits until get() is called.
    return new AddStripeUnifiedCardUseCase_Factory(customersApiDataSourceProvider);
  }

  public static AddStripeUnifiedCardUseCase newInstance(
      CustomersApiDataSource customersApiDataSource) {
    // Constructs the use case from an already resolved data source, without going through the
    // provider.
    return new AddStripeUnifiedCardUseCase(customersApiDataSource);
  }
}
