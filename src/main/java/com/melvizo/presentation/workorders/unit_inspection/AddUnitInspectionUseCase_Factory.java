/*
 * Builds AddUnitInspectionUseCase objects for Dagger by taking the data source from a held
 * Provider. get() goes through newInstance. create() wraps a Provider in a new factory, and
 * newInstance builds a use case straight from a ready data source.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUnitInspectionUseCase_Factory implements Factory<AddUnitInspectionUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddUnitInspectionUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Each call asks the provider for the data source and builds a new use case, so callers never
   * share an instance through this method.
   */
  @Override
  public AddUnitInspectionUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static AddUnitInspectionUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddUnitInspectionUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Skips the provider and passes the given data source straight to the constructor.
   */
  public static AddUnitInspectionUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddUnitInspectionUseCase(workOrdersDbDataSource);
  }
}
