/*
 * Dagger factory that builds GetTrapTypesUseCase from a provider of its data source.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrapTypesUseCase_Factory implements Factory<GetTrapTypesUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetTrapTypesUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetTrapTypesUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this method caches
    // nothing.
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static GetTrapTypesUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetTrapTypesUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  /**
   * Constructs directly from an already resolved data source, bypassing any provider.
   */
  public static GetTrapTypesUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetTrapTypesUseCase(serviceLocationDbDataSource);
  }
}
