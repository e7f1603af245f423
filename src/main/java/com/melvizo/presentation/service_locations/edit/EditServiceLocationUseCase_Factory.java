/*
 * Builds EditServiceLocationUseCase instances for Dagger from a stored provider of the API data
 * source. get() asks the provider for the dependency on each call and passes it to newInstance, so
 * each get() yields a new use case. The static create wraps a provider, while newInstance takes
 * the data source directly without any provider.
 */
package com.melvizo.presentation.service_locations.edit;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditServiceLocationUseCase_Factory implements Factory<EditServiceLocationUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public EditServiceLocationUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public EditServiceLocationUseCase get() {
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static EditServiceLocationUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new EditServiceLocationUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static EditServiceLocationUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new EditServiceLocationUseCase(serviceLocationApiDataSource);
  }
}
