/*
 * Dagger factory for SaveSignatureUseCase. It keeps a provider for the work-order data source.
 * get() resolves that provider and passes the result to newInstance, which calls the @Inject
 * constructor.
 */
package com.melvizo.presentation.workorders.signatures;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSignatureUseCase_Factory implements Factory<SaveSignatureUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SaveSignatureUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SaveSignatureUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SaveSignatureUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SaveSignatureUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Static path for callers already holding a data source; it skips the provider and still returns
   * a new use case.
   */
  public static SaveSignatureUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SaveSignatureUseCase(workOrdersDbDataSource);
  }
}
