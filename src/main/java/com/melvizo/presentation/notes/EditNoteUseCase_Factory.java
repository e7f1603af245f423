/*
 * Dagger factory for EditNoteUseCase. It holds providers for the customer and service-location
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
public final class EditNoteUseCase_Factory implements Factory<EditNoteUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public EditNoteUseCase_Factory(Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  @Override
  public EditNoteUseCase get() {
    // Resolves both providers on every call, in the constructor's parameter order.
    return newInstance(customersApiDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  public static EditNoteUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    // Only stores the two providers.
    return new EditNoteUseCase_Factory(customersApiDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  public static EditNoteUseCase newInstance(CustomersApiDataSource customersApiDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    // Calls the @Inject constructor directly with ready dependencies.
    return new EditNoteUseCase(customersApiDataSource, serviceLocationApiDataSource);
  }
}
