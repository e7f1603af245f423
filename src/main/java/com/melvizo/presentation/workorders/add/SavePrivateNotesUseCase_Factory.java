/*
 * Builds SavePrivateNotesUseCase objects from one WorkOrdersDbDataSource provider. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePrivateNotesUseCase_Factory implements Factory<SavePrivateNotesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SavePrivateNotesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SavePrivateNotesUseCase get() {
    // The provider is read on every call and a new use case is returned each time; whether the
    // data source is shared depends on the provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SavePrivateNotesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SavePrivateNotesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source that is already available.
   */
  public static SavePrivateNotesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SavePrivateNotesUseCase(workOrdersDbDataSource);
  }
}
