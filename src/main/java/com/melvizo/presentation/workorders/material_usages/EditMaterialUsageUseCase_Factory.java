/*
 * Creates EditMaterialUsageUseCase instances for Dagger by pulling a work-orders data source from
 * a stored provider each time get runs and passing it to the use case's constructor.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditMaterialUsageUseCase_Factory implements Factory<EditMaterialUsageUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public EditMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public EditMaterialUsageUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  // Wraps a provider without querying it; building the use case waits until get is called.
  public static EditMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new EditMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  // Builds the use case from a data source already in hand, without going through a provider.
  public static EditMaterialUsageUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new EditMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
