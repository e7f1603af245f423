/*
 * Dagger Factory for GetFloorPlanUseCase that keeps a single Provider for the data source. Each
 * get takes a value from it and builds a new use case through newInstance. create wraps a Provider
 * into a factory.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFloorPlanUseCase_Factory implements Factory<GetFloorPlanUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetFloorPlanUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public GetFloorPlanUseCase get() {
    // The provider is queried on every get and not cached here, so the data source instance
    // follows the provider's own binding.
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static GetFloorPlanUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new GetFloorPlanUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static GetFloorPlanUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new GetFloorPlanUseCase(serviceLocationApiDataSource);
  }
}
