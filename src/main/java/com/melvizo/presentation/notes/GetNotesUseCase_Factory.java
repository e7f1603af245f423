/*
 * Dagger factory for GetNotesUseCase. It holds providers for the customer and service-location
 * data sources, and each get() resolves both and builds a new use case. create only wraps the
 * providers, and newInstance constructs directly from resolved values.
 */
package com.melvizo.presentation.notes;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so components obtain the use case through get().
 */
public final class GetNotesUseCase_Factory implements Factory<GetNotesUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetNotesUseCase_Factory(Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public GetNotesUseCase get() {
    // Resolves both providers on every call, in the constructor's parameter order.
    return newInstance(customersApiDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  public static GetNotesUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    // Only stores the two providers.
    return new GetNotesUseCase_Factory(customersApiDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  public static GetNotesUseCase newInstance(CustomersApiDataSource customersApiDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    // Calls the @Inject constructor directly with ready dependencies.
    return new GetNotesUseCase(customersApiDataSource, serviceLocationApiDataSource);
  }
}
