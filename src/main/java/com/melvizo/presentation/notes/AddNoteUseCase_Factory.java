/*
 * Dagger factory for AddNoteUseCase. It holds providers for the two note data sources and the
 * logged-in-profile use case, and each get() resolves all three and builds a fresh use case from
 * them. create only wraps the providers, and newInstance constructs directly from resolved values.
 */
package com.melvizo.presentation.notes;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so components obtain the use case through get().
 */
public final class AddNoteUseCase_Factory implements Factory<AddNoteUseCase> {
  /**
   * Kept unresolved until get(), so the dependencies are not created when the factory is.
   */
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider;

  public AddNoteUseCase_Factory(Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public AddNoteUseCase get() {
    // Resolves each provider on every call, in the constructor's parameter order.
    return newInstance(customersApiDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get(), getProfileUseCaseProvider.get());
  }

  /**
   * Static wiring entry point that only stores the three providers.
   */
  public static AddNoteUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    return new AddNoteUseCase_Factory(customersApiDataSourceProvider, serviceLocationApiDataSourceProvider, getProfileUseCaseProvider);
  }

  public static AddNoteUseCase newInstance(CustomersApiDataSource customersApiDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource,
      GetLoggedInProfileUseCase getProfileUseCase) {
    return new AddNoteUseCase(customersApiDataSource, serviceLocationApiDataSource, getProfileUseCase);
  }
}
