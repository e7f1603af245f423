/*
 * A Dagger Factory for GetAllDevicesUseCase. It holds one provider and builds a new use case from
 * it on each get() through newInstance.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDevicesUseCase_Factory implements Factory<GetAllDevicesUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetAllDevicesUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    // Only stores the provider; nothing is resolved until get().
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetAllDevicesUseCase get() {
    // Resolves the data source on every call, so each call yields a new use case.
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  public static GetAllDevicesUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetAllDevicesUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  /**
   * Builds the use case directly from a ready data source, bypassing the provider.
   */
  public static GetAllDevicesUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetAllDevicesUseCase(serviceLocationDbDataSource);
  }
}
