/*
 * Builds UpdateLocationAreaForMaterialUsageUseCase objects through dagger's Factory interface. It
 * holds a Provider for the data source and resolves it only when an instance is requested. It also
 * exposes static helpers to create the factory or build a use case from a plain data source.
 */
package com.melvizo.presentation.workorders.location_type;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationAreaForMaterialUsageUseCase_Factory implements Factory<UpdateLocationAreaForMaterialUsageUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public UpdateLocationAreaForMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public UpdateLocationAreaForMaterialUsageUseCase get() {
    // Each call asks the Provider for a data source and constructs a new use case. Any reuse of
    // instances has to come from the Provider or an outer scope, not from this factory.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static UpdateLocationAreaForMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new UpdateLocationAreaForMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Builds a use case directly from an already resolved data source, with no Provider involved.
   */
  public static UpdateLocationAreaForMaterialUsageUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new UpdateLocationAreaForMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
