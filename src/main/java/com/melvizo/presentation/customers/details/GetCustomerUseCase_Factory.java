/*
 * Supplies GetCustomerUseCase instances from a CustomersApiDataSource provider. get() reads the
 * provider on each call and builds a new use case through newInstance, while create only wraps the
 * provider.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerUseCase_Factory implements Factory<GetCustomerUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public GetCustomerUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public GetCustomerUseCase get() {
    // Each call yields a new use case around whatever data source the provider returns.
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static GetCustomerUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    return new GetCustomerUseCase_Factory(customersApiDataSourceProvider);
  }

  public static GetCustomerUseCase newInstance(CustomersApiDataSource customersApiDataSource) {
    return new GetCustomerUseCase(customersApiDataSource);
  }
}
