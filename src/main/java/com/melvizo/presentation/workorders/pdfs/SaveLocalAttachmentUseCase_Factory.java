/*
 * Supplies SaveLocalAttachmentUseCase to Dagger. create wraps a provider of the database data
 * source, and each get call takes a data source from it and builds a new use case through
 * newInstance, which can also be called directly.
 */
package com.melvizo.presentation.workorders.pdfs;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalAttachmentUseCase_Factory implements Factory<SaveLocalAttachmentUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SaveLocalAttachmentUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SaveLocalAttachmentUseCase get() {
    // A new use case is built on every call, and the provider alone decides whether the data
    // source is shared.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SaveLocalAttachmentUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SaveLocalAttachmentUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static SaveLocalAttachmentUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SaveLocalAttachmentUseCase(workOrdersDbDataSource);
  }
}
