/*
 * Builds GetUnitsCountUseCase objects for Dagger from a provider of ServiceLocationDbDataSource.
 * get() resolves the provider and calls newInstance each time, so this factory constructs a new
 * use case per call and keeps no instance of its own between calls. create() wraps a provider, and
 * newInstance() builds from a resolved data source.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsCountUseCase_Factory implements Factory<GetUnitsCountUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetUnitsCountUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetUnitsCountUseCase get() {
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  public static GetUnitsCountUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetUnitsCountUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  public static GetUnitsCountUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetUnitsCountUseCase(serviceLocationDbDataSource);
  }
}
