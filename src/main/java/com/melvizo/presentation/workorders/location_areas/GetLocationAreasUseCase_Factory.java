/*
 * Provides GetLocationAreasUseCase for Dagger. It stores a ServiceLocationDbDataSource provider,
 * reads it on every get() and constructs through newInstance, while create() wraps a provider in a
 * new factory.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationAreasUseCase_Factory implements Factory<GetLocationAreasUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  public GetLocationAreasUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
  }

  @Override
  public GetLocationAreasUseCase get() {
    // Each call returns a new use case bound to whatever the provider gives at that moment.
    return newInstance(serviceLocationDbRepositoryProvider.get());
  }

  public static GetLocationAreasUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    return new GetLocationAreasUseCase_Factory(serviceLocationDbRepositoryProvider);
  }

  public static GetLocationAreasUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbRepository) {
    return new GetLocationAreasUseCase(serviceLocationDbRepository);
  }
}
