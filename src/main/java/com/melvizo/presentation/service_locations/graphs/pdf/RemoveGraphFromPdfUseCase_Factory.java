/*
 * Builds RemoveGraphFromPdfUseCase for dependency injection by keeping one provider for each
 * constructor argument. The static create method wraps the two providers in a factory. get
 * resolves both providers and passes the values to newInstance, which calls the constructor
 * directly.
 */
package com.melvizo.presentation.service_locations.graphs.pdf;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveGraphFromPdfUseCase_Factory implements Factory<RemoveGraphFromPdfUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public RemoveGraphFromPdfUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  @Override
  public RemoveGraphFromPdfUseCase get() {
    // Both providers are asked again on each call, so whether the data sources are shared between
    // use cases depends on how those providers are scoped.
    return newInstance(serviceLocationApiDataSourceProvider.get(), workOrdersApiDataSourceProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static RemoveGraphFromPdfUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new RemoveGraphFromPdfUseCase_Factory(serviceLocationApiDataSourceProvider, workOrdersApiDataSourceProvider);
  }

  /**
   * Skips the providers, for callers that already hold both data sources; get also builds through
   * here, so both paths construct the use case the same way.
   */
  public static RemoveGraphFromPdfUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource,
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new RemoveGraphFromPdfUseCase(serviceLocationApiDataSource, workOrdersApiDataSource);
  }
}
