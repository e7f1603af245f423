/*
 * Makes GetUnitInspectionsUseCase objects for Dagger from a Provider of the work-orders data
 * source. get() resolves the provider and calls newInstance. create() builds a factory around the
 * Provider, and newInstance calls the constructor with a ready data source.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitInspectionsUseCase_Factory implements Factory<GetUnitInspectionsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetUnitInspectionsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Each call gets the data source from the provider again and returns a new use case.
   */
  @Override
  public GetUnitInspectionsUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetUnitInspectionsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetUnitInspectionsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Skips the provider and builds the use case directly from the given data source.
   */
  public static GetUnitInspectionsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetUnitInspectionsUseCase(workOrdersDbDataSource);
  }
}
