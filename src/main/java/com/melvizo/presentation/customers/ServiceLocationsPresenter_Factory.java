/*
 * Supplies ServiceLocationsPresenter instances to Dagger from a Provider of the customers data
 * source. get pulls a value from the provider and builds a new presenter on every call;
 * newInstance does the same from a value already in hand, and create only wraps the provider.
 */
package com.melvizo.presentation.customers;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLocationsPresenter_Factory implements Factory<ServiceLocationsPresenter> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public ServiceLocationsPresenter_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public ServiceLocationsPresenter get() {
    // A new presenter on each call; whether presenters share a data source depends on the
    // provider.
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static ServiceLocationsPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    return new ServiceLocationsPresenter_Factory(customersApiDataSourceProvider);
  }

  public static ServiceLocationsPresenter newInstance(
      CustomersApiDataSource customersApiDataSource) {
    return new ServiceLocationsPresenter(customersApiDataSource);
  }
}
