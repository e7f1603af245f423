/*
 * Supplies SaveGraphForUseInPdfUseCase to dependency injection by keeping a provider for each of
 * its three constructor arguments. get resolves all three providers in argument order and hands
 * the values to newInstance, which calls the constructor. The static create method builds the
 * factory from providers, and nothing is resolved until get runs.
 */
package com.melvizo.presentation.service_locations.graphs.pdf;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGraphForUseInPdfUseCase_Factory implements Factory<SaveGraphForUseInPdfUseCase> {
  /**
   * Provides the use case that fetches the service location before it is patched.
   */
  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public SaveGraphForUseInPdfUseCase_Factory(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  @Override
  public SaveGraphForUseInPdfUseCase get() {
    // The order must match the constructor: the service location use case, then the service
    // location API source, then the work orders API source. The three types differ, so swapping
    // any two would not compile.
    return newInstance(getServiceLocationUseCaseProvider.get(), serviceLocationApiDataSourceProvider.get(), workOrdersApiDataSourceProvider.get());
  }

  public static SaveGraphForUseInPdfUseCase_Factory create(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    // Stores the providers without reading them.
    return new SaveGraphForUseInPdfUseCase_Factory(getServiceLocationUseCaseProvider, serviceLocationApiDataSourceProvider, workOrdersApiDataSourceProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static SaveGraphForUseInPdfUseCase newInstance(
      GetServiceLocationUseCase getServiceLocationUseCase,
      ServiceLocationApiDataSource serviceLocationApiDataSource,
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new SaveGraphForUseInPdfUseCase(getServiceLocationUseCase, serviceLocationApiDataSource, workOrdersApiDataSource);
  }
}
