/*
 * Dagger factory for GetServiceLocationUseCase that holds one provider per dependency: the API
 * data source and the database data source. Each get() call resolves both providers in that order
 * and hands the results to newInstance, which passes them to the constructor in the same order.
 * The static create only wraps the two providers and resolves neither.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceLocationUseCase_Factory implements Factory<GetServiceLocationUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetServiceLocationUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetServiceLocationUseCase get() {
    return newInstance(
        serviceLocationApiDataSourceProvider.get(), serviceLocationDbDataSourceProvider.get());
  }

  public static GetServiceLocationUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetServiceLocationUseCase_Factory(
        serviceLocationApiDataSourceProvider, serviceLocationDbDataSourceProvider);
  }

  /**
   * Builds the use case straight from data sources that are already resolved, without going
   * through providers. The argument order matches the constructor: API source first, database
   * source second.
   */
  public static GetServiceLocationUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource,
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetServiceLocationUseCase(
        serviceLocationApiDataSource, serviceLocationDbDataSource);
  }
}
