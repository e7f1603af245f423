/*
 * Supplies SearchLocationAreasUseCase objects to Dagger. It keeps a Provider for
 * ServiceLocationDbDataSource, resolves it on each get(), and passes the value to newInstance,
 * which calls the use case constructor.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationAreasUseCase_Factory implements Factory<SearchLocationAreasUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  public SearchLocationAreasUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
  }

  @Override
  public SearchLocationAreasUseCase get() {
    // Each call builds a new use case, and this factory keeps no instance between calls.
    return newInstance(serviceLocationDbRepositoryProvider.get());
  }

  public static SearchLocationAreasUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    return new SearchLocationAreasUseCase_Factory(serviceLocationDbRepositoryProvider);
  }

  public static SearchLocationAreasUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbRepository) {
    // Used by get(), and callable directly when a data source is already at hand.
    return new SearchLocationAreasUseCase(serviceLocationDbRepository);
  }
}
