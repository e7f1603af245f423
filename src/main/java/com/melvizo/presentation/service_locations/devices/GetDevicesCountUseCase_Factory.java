/*
 * Dagger factory that builds GetDevicesCountUseCase from a provider of its data source.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDevicesCountUseCase_Factory implements Factory<GetDevicesCountUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetDevicesCountUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetDevicesCountUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this method caches
    // nothing.
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static GetDevicesCountUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetDevicesCountUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  /**
   * Constructs directly from an already resolved data source, bypassing any provider.
   */
  public static GetDevicesCountUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetDevicesCountUseCase(serviceLocationDbDataSource);
  }
}
