/*
 * Hands out GetApplicationDevicesUseCase instances to Dagger; every get call fetches a data source
 * from the stored provider and feeds it to newInstance, so a new use case is built each time.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetApplicationDevicesUseCase_Factory implements Factory<GetApplicationDevicesUseCase> {
  // Gives the data source for each new use case; its scoping decides whether instances share one.
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetApplicationDevicesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetApplicationDevicesUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetApplicationDevicesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetApplicationDevicesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  // Lets callers build the use case directly from an existing data source without a provider.
  public static GetApplicationDevicesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetApplicationDevicesUseCase(workOrdersDbDataSource);
  }
}
