/*
 * Supplies AddMaterialUsageUseCase objects to Dagger from a held provider of the work-orders data
 * source. get asks that provider for a data source and hands it to newInstance, which calls the
 * constructor.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMaterialUsageUseCase_Factory implements Factory<AddMaterialUsageUseCase> {
  // Read on every get call, so whether use cases share one data source depends on how this
  // provider is scoped.
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddMaterialUsageUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static AddMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static AddMaterialUsageUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
