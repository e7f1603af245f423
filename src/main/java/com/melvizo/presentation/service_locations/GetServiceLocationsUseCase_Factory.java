/*
 * Dagger factory for GetServiceLocationsUseCase. The static create stores the API data source
 * provider, and each get() call resolves that provider and passes the result through newInstance,
 * so every call constructs a new use case. newInstance can also be called directly when a data
 * source is already in hand.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceLocationsUseCase_Factory implements Factory<GetServiceLocationsUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetServiceLocationsUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public GetServiceLocationsUseCase get() {
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static GetServiceLocationsUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new GetServiceLocationsUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static GetServiceLocationsUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new GetServiceLocationsUseCase(serviceLocationApiDataSource);
  }
}
