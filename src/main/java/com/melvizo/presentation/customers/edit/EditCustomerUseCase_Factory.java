/*
 * Dagger factory for EditCustomerUseCase. It holds a provider for the customer API source and
 * builds a new use case from it each time get is called.
 */
package com.melvizo.presentation.customers.edit;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerUseCase_Factory implements Factory<EditCustomerUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public EditCustomerUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public EditCustomerUseCase get() {
    // The data source is asked for on every call, so its lifetime is whatever the provider's
    // binding gives.
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static EditCustomerUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    return new EditCustomerUseCase_Factory(customersApiDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the data source.
   */
  public static EditCustomerUseCase newInstance(
      CustomersApiDataSource customersApiDataSource) {
    return new EditCustomerUseCase(customersApiDataSource);
  }
}
