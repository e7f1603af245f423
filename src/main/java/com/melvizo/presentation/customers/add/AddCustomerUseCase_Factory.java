/*
 * Supplies AddCustomerUseCase to Dagger. get() takes a CustomersApiDataSource from the stored
 * provider on each call and passes it to newInstance, so every call builds a new use case; create
 * wraps a provider into a factory.
 */
package com.melvizo.presentation.customers.add;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerUseCase_Factory implements Factory<AddCustomerUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public AddCustomerUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public AddCustomerUseCase get() {
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static AddCustomerUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    return new AddCustomerUseCase_Factory(customersApiDataSourceProvider);
  }

  public static AddCustomerUseCase newInstance(
      CustomersApiDataSource customersApiDataSource) {
    return new AddCustomerUseCase(customersApiDataSource);
  }
}
