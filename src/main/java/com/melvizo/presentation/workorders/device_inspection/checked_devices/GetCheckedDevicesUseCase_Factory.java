/*
 * Supplies GetCheckedDevicesUseCase to Dagger from a provider of the work-orders data source. get
 * resolves the provider each time and passes the result to newInstance, which calls the
 * constructor directly.
 */
package com.melvizo.presentation.workorders.device_inspection.checked_devices;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckedDevicesUseCase_Factory implements Factory<GetCheckedDevicesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetCheckedDevicesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetCheckedDevicesUseCase get() {
    // Builds one new use case per call, and instances share a data source only if the provider is
    // scoped to return the same one.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetCheckedDevicesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetCheckedDevicesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static GetCheckedDevicesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetCheckedDevicesUseCase(workOrdersDbDataSource);
  }
}
