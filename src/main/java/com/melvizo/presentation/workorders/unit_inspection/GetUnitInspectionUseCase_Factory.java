/*
 * Provides GetUnitInspectionUseCase objects for Dagger from a Provider of the work-orders data
 * source. get() resolves the provider and goes through newInstance. create() builds a factory
 * around the Provider, and newInstance calls the constructor with a given data source.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitInspectionUseCase_Factory implements Factory<GetUnitInspectionUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetUnitInspectionUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Resolves the provider on every call, so each result is a new use case object.
   */
  @Override
  public GetUnitInspectionUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetUnitInspectionUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetUnitInspectionUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Direct construction from a resolved data source, with no provider involved.
   */
  public static GetUnitInspectionUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetUnitInspectionUseCase(workOrdersDbDataSource);
  }
}
