/*
 * Supplies GetMeasurementsUseCase instances to Dagger; each get call takes a data source from the
 * held provider and builds a fresh use case with it via newInstance.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMeasurementsUseCase_Factory implements Factory<GetMeasurementsUseCase> {
  // Read lazily on each get call; sharing of the data source across use cases follows this
  // provider's scope.
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetMeasurementsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetMeasurementsUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetMeasurementsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetMeasurementsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  // Constructs the use case directly from a given data source.
  public static GetMeasurementsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetMeasurementsUseCase(workOrdersDbDataSource);
  }
}
