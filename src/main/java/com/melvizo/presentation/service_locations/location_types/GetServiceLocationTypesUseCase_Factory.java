/*
 * Creates GetServiceLocationTypesUseCase for dependency injection from a single provider of the
 * API data source. That provider is read each time get is called. create and newInstance offer the
 * same construction from a provider or from a ready data source.
 */
package com.melvizo.presentation.service_locations.location_types;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceLocationTypesUseCase_Factory implements Factory<GetServiceLocationTypesUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetServiceLocationTypesUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public GetServiceLocationTypesUseCase get() {
    // get delegates to newInstance, so both paths build the use case the same way.
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static GetServiceLocationTypesUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    // Only stores the provider; nothing is resolved until get.
    return new GetServiceLocationTypesUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static GetServiceLocationTypesUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new GetServiceLocationTypesUseCase(serviceLocationApiDataSource);
  }
}
