/*
 * Dagger factory that builds AddEnvironmentUseCase from a WorkOrdersDbDataSource provider; get()
 * constructs a separate use case on every call.
 */
package com.melvizo.presentation.workorders.environment;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEnvironmentUseCase_Factory implements Factory<AddEnvironmentUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddEnvironmentUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddEnvironmentUseCase get() {
    // Resolves the data source again on each call before constructing the use case.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static AddEnvironmentUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddEnvironmentUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static AddEnvironmentUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddEnvironmentUseCase(workOrdersDbDataSource);
  }
}
