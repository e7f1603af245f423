/*
 * Dagger Factory for GetGraphsUseCase backed by one Provider for the data source. get takes a
 * value from that provider and hands it to newInstance, which constructs a fresh use case. create
 * builds the factory from the provider.
 */
package com.melvizo.presentation.service_locations.graphs.list;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGraphsUseCase_Factory implements Factory<GetGraphsUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetGraphsUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public GetGraphsUseCase get() {
    // The provider is consulted on each get, so this factory holds no use case instance of its
    // own.
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static GetGraphsUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new GetGraphsUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static GetGraphsUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new GetGraphsUseCase(serviceLocationApiDataSource);
  }
}
