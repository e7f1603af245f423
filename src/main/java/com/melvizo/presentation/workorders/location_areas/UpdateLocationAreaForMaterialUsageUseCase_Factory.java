/*
 * Supplies UpdateLocationAreaForMaterialUsageUseCase objects to Dagger. It resolves the
 * WorkOrdersDbDataSource provider on each get() and passes the value to newInstance, which calls
 * the constructor.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateLocationAreaForMaterialUsageUseCase_Factory implements Factory<UpdateLocationAreaForMaterialUsageUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public UpdateLocationAreaForMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public UpdateLocationAreaForMaterialUsageUseCase get() {
    // This factory builds a new object on every call. Keeping a single instance depends on how the
    // factory is wrapped for the singleton scope.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static UpdateLocationAreaForMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new UpdateLocationAreaForMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static UpdateLocationAreaForMaterialUsageUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    // Used by get(), and callable directly with a data source that is already resolved.
    return new UpdateLocationAreaForMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
