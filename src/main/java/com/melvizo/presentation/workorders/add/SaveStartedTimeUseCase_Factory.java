/*
 * Builds SaveStartedTimeUseCase objects from one WorkOrdersDbDataSource provider. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStartedTimeUseCase_Factory implements Factory<SaveStartedTimeUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SaveStartedTimeUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SaveStartedTimeUseCase get() {
    // The provider is read on every call, so each get returns a new use case; whether the data
    // source is shared depends on the provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SaveStartedTimeUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SaveStartedTimeUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Lets callers build the use case from a data source they already hold.
   */
  public static SaveStartedTimeUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SaveStartedTimeUseCase(workOrdersDbDataSource);
  }
}
