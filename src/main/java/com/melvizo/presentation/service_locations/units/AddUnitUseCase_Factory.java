/*
 * Creates AddUnitUseCase for dependency injection from providers of the service location and work
 * order database sources. Both providers are read on every get. The static create wraps the
 * providers, and newInstance calls the constructor directly.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUnitUseCase_Factory implements Factory<AddUnitUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddUnitUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddUnitUseCase get() {
    // The order matters: the service location source comes first, then the work orders source.
    return newInstance(serviceLocationDbDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  public static AddUnitUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    // Stores the providers without resolving them.
    return new AddUnitUseCase_Factory(serviceLocationDbDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  public static AddUnitUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddUnitUseCase(serviceLocationDbDataSource, workOrdersDbDataSource);
  }
}
