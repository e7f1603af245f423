/*
 * Dagger Factory that builds GetServiceTechniciansUseCase from two Providers, one for each data
 * source. create wraps the providers in a factory instance. get asks each provider for a value on
 * every call and hands both to newInstance, which calls the use case's injected constructor.
 * Because a new use case is built on each get, whether the data sources are shared between
 * instances depends on how the providers are bound, not on this class.
 */
package com.melvizo.presentation.service_technicians;

import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceTechniciansUseCase_Factory implements Factory<GetServiceTechniciansUseCase> {
  private final Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider;

  private final Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider;

  public GetServiceTechniciansUseCase_Factory(
      Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider,
      Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider) {
    this.serviceTechniciansApiDataSourceProvider = serviceTechniciansApiDataSourceProvider;
    this.serviceTechniciansDbDataSourceProvider = serviceTechniciansDbDataSourceProvider;
  }

  @Override
  public GetServiceTechniciansUseCase get() {
    // Provider values are fetched in constructor order, API source first and database source
    // second, at the moment get runs rather than when the factory is created.
    return newInstance(serviceTechniciansApiDataSourceProvider.get(), serviceTechniciansDbDataSourceProvider.get());
  }

  public static GetServiceTechniciansUseCase_Factory create(
      Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider,
      Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider) {
    return new GetServiceTechniciansUseCase_Factory(serviceTechniciansApiDataSourceProvider, serviceTechniciansDbDataSourceProvider);
  }

  /**
   * Lets code that already holds both data sources build the use case without going through any
   * Provider.
   */
  public static GetServiceTechniciansUseCase newInstance(
      ServiceTechniciansApiDataSource serviceTechniciansApiDataSource,
      ServiceTechniciansDbDataSource serviceTechniciansDbDataSource) {
    return new GetServiceTechniciansUseCase(serviceTechniciansApiDataSource, serviceTechniciansDbDataSource);
  }
}
