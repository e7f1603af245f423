/*
 * Builds GetUnitTypesUseCase objects for Dagger from a provider of ServiceLocationDbDataSource.
 * get() resolves the provider on each call and passes the data source to newInstance, so every
 * call returns a new use case. create() wraps a provider, and newInstance() is the direct
 * construction path when the data source is already at hand.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitTypesUseCase_Factory implements Factory<GetUnitTypesUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetUnitTypesUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetUnitTypesUseCase get() {
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  public static GetUnitTypesUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetUnitTypesUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  public static GetUnitTypesUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetUnitTypesUseCase(serviceLocationDbDataSource);
  }
}
