/*
 * Supplies AddServiceLocationUseCase instances to Dagger. create wraps a provider of
 * ServiceLocationApiDataSource, and each get asks that provider for a data source and passes it to
 * newInstance, which calls the use case constructor.
 */
package com.melvizo.presentation.service_locations.add;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddServiceLocationUseCase_Factory implements Factory<AddServiceLocationUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public AddServiceLocationUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public AddServiceLocationUseCase get() {
    // Each get returns a new use case; whether the data source is shared depends on its provider.
    return newInstance(serviceLocationApiDataSourceProvider.get());
  }

  public static AddServiceLocationUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new AddServiceLocationUseCase_Factory(serviceLocationApiDataSourceProvider);
  }

  public static AddServiceLocationUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new AddServiceLocationUseCase(serviceLocationApiDataSource);
  }
}
