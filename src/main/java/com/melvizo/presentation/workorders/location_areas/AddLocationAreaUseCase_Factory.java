/*
 * Supplies AddLocationAreaUseCase instances for Dagger from a single WorkOrdersDbDataSource
 * provider. It reads that provider on every get() and routes construction through newInstance;
 * create() wraps a provider in a new factory.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationAreaUseCase_Factory implements Factory<AddLocationAreaUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddLocationAreaUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddLocationAreaUseCase get() {
    // Returns a fresh use case per get(); whether the data source is shared depends on the
    // provider's scoping.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static AddLocationAreaUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddLocationAreaUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static AddLocationAreaUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddLocationAreaUseCase(workOrdersDbDataSource);
  }
}
