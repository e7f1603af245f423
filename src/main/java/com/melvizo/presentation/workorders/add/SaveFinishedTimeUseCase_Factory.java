/*
 * Builds SaveFinishedTimeUseCase objects from one WorkOrdersDbDataSource provider. get reads the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFinishedTimeUseCase_Factory implements Factory<SaveFinishedTimeUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SaveFinishedTimeUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SaveFinishedTimeUseCase get() {
    // The provider is read on every call, so each get returns a new use case; whether the data
    // source is shared depends on that provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SaveFinishedTimeUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SaveFinishedTimeUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source that is already available, without a provider.
   */
  public static SaveFinishedTimeUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SaveFinishedTimeUseCase(workOrdersDbDataSource);
  }
}
