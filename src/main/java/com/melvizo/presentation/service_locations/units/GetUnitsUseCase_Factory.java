/*
 * Builds GetUnitsUseCase objects for Dagger from a provider of ServiceLocationDbDataSource. get()
 * resolves the provider on each call and hands the result to newInstance, producing a new use case
 * each time. create() wraps a provider, and newInstance() builds directly from a resolved data
 * source.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsUseCase_Factory implements Factory<GetUnitsUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  public GetUnitsUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
  }

  @Override
  public GetUnitsUseCase get() {
    return newInstance(serviceLocationDbRepositoryProvider.get());
  }

  public static GetUnitsUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    return new GetUnitsUseCase_Factory(serviceLocationDbRepositoryProvider);
  }

  public static GetUnitsUseCase newInstance(ServiceLocationDbDataSource serviceLocationDbRepository) {
    return new GetUnitsUseCase(serviceLocationDbRepository);
  }
}
