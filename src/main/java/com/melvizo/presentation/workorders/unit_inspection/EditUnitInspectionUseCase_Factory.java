/*
 * Creates EditUnitInspectionUseCase objects for Dagger, with the data source supplied by a stored
 * Provider. get() resolves the provider and calls newInstance. create() wraps a Provider in a new
 * factory, and newInstance constructs directly from a data source.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUnitInspectionUseCase_Factory implements Factory<EditUnitInspectionUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public EditUnitInspectionUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Each call resolves the provider again and returns a new use case, not a cached one.
   */
  @Override
  public EditUnitInspectionUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static EditUnitInspectionUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new EditUnitInspectionUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Constructs the use case from an already resolved data source, without any provider.
   */
  public static EditUnitInspectionUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new EditUnitInspectionUseCase(workOrdersDbDataSource);
  }
}
