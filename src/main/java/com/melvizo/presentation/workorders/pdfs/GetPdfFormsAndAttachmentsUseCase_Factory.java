/*
 * Supplies GetPdfFormsAndAttachmentsUseCase to Dagger. create wraps a provider of the database
 * data source, and each get call takes a data source from it and builds a new use case through
 * newInstance, which can also be called directly.
 */
package com.melvizo.presentation.workorders.pdfs;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPdfFormsAndAttachmentsUseCase_Factory implements Factory<GetPdfFormsAndAttachmentsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetPdfFormsAndAttachmentsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetPdfFormsAndAttachmentsUseCase get() {
    // A new use case is built on every call, while the data source is shared only as far as its
    // provider shares it.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetPdfFormsAndAttachmentsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetPdfFormsAndAttachmentsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static GetPdfFormsAndAttachmentsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetPdfFormsAndAttachmentsUseCase(workOrdersDbDataSource);
  }
}
