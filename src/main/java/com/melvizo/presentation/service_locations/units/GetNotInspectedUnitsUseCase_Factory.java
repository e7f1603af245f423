/*
 * Builds GetNotInspectedUnitsUseCase objects for Dagger from two providers, one for
 * ServiceLocationDbDataSource and one for GetUnitInspectionsUseCase. get() resolves both providers
 * on every call and passes the results to newInstance, which calls the constructor. create() only
 * stores the providers.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotInspectedUnitsUseCase_Factory implements Factory<GetNotInspectedUnitsUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  private final Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider;

  public GetNotInspectedUnitsUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider) {
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
    this.getUnitInspectionsUseCaseProvider = getUnitInspectionsUseCaseProvider;
  }

  @Override
  public GetNotInspectedUnitsUseCase get() {
    // Argument order must match the constructor, with the data source first and the inspections
    // use case second. Both are fetched anew on each get(), so the factory keeps no built instance
    // of its own.
    return newInstance(serviceLocationDbRepositoryProvider.get(), getUnitInspectionsUseCaseProvider.get());
  }

  public static GetNotInspectedUnitsUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider) {
    return new GetNotInspectedUnitsUseCase_Factory(serviceLocationDbRepositoryProvider, getUnitInspectionsUseCaseProvider);
  }

  public static GetNotInspectedUnitsUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbRepository,
      GetUnitInspectionsUseCase getUnitInspectionsUseCase) {
    return new GetNotInspectedUnitsUseCase(serviceLocationDbRepository, getUnitInspectionsUseCase);
  }
}
