/*
 * Supplies DeleteUnitInspectionUseCase objects for Dagger from a Provider of the work-orders data
 * source. get() fetches the source and passes it to newInstance. create() builds a factory around
 * a Provider, and newInstance calls the constructor directly.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUnitInspectionUseCase_Factory implements Factory<DeleteUnitInspectionUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public DeleteUnitInspectionUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Fetches the data source from the provider on every call and builds a new use case each time.
   */
  @Override
  public DeleteUnitInspectionUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static DeleteUnitInspectionUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new DeleteUnitInspectionUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Static path that needs a resolved data source and bypasses the provider.
   */
  public static DeleteUnitInspectionUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new DeleteUnitInspectionUseCase(workOrdersDbDataSource);
  }
}
