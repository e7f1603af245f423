/*
 * A Dagger Factory for AddDeviceUseCase. get() resolves both data-source providers on every call
 * and returns a new use case through newInstance. create and the constructor only store the
 * providers.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceUseCase_Factory implements Factory<AddDeviceUseCase> {
  /**
   * Resolved lazily in get(), not when the factory is built.
   */
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddDeviceUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddDeviceUseCase get() {
    // The service-location source comes first, matching the AddDeviceUseCase constructor order.
    return newInstance(serviceLocationDbDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  public static AddDeviceUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddDeviceUseCase_Factory(serviceLocationDbDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  /**
   * Constructs the use case directly from ready data sources, without going through providers.
   */
  public static AddDeviceUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource, WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddDeviceUseCase(serviceLocationDbDataSource, workOrdersDbDataSource);
  }
}
