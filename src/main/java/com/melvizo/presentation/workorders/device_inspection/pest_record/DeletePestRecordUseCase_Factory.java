/*
 * Builds DeletePestRecordUseCase instances through Dagger's Factory interface. create wraps a
 * provider of the database source, each get call pulls a dependency from that provider, and
 * newInstance passes it to the use case constructor.
 */
package com.melvizo.presentation.workorders.device_inspection.pest_record;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePestRecordUseCase_Factory implements Factory<DeletePestRecordUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  public DeletePestRecordUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
  }

  @Override
  public DeletePestRecordUseCase get() {
    // The provider is asked on every get, so whether two use cases share one data source depends
    // only on how that provider is scoped.
    return newInstance(workOrdersDbRepositoryProvider.get());
  }

  public static DeletePestRecordUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    return new DeletePestRecordUseCase_Factory(workOrdersDbRepositoryProvider);
  }

  public static DeletePestRecordUseCase newInstance(WorkOrdersDbDataSource workOrdersDbRepository) {
    return new DeletePestRecordUseCase(workOrdersDbRepository);
  }
}
