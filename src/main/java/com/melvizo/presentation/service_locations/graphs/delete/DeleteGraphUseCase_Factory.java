/*
 * Builds DeleteGraphUseCase instances for Dagger from a stored provider of the API data source.
 * get() fetches the data source from that provider on each call and constructs a new use case with
 * it. The static create wraps a provider, while newInstance skips providers and takes the data
 * source directly.
 */
package com.melvizo.presentation.service_locations.graphs.delete;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DeleteGraphUseCase_Factory implements Factory<DeleteGraphUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public DeleteGraphUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public DeleteGraphUseCase get() {
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static DeleteGraphUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new DeleteGraphUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static DeleteGraphUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new DeleteGraphUseCase(serviceLocationApiDataSource);
  }
}
