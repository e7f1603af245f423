/*
 * Builds SaveNotesUseCase objects from one WorkOrdersDbDataSource provider. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNotesUseCase_Factory implements Factory<SaveNotesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SaveNotesUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SaveNotesUseCase get() {
    // A new use case is made on every get; whether the data source is shared between them depends
    // on the provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SaveNotesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SaveNotesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Lets callers build the use case from a data source they already hold.
   */
  public static SaveNotesUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SaveNotesUseCase(workOrdersDbDataSource);
  }
}
