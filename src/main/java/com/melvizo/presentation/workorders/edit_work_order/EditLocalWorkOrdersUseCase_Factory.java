/*
 * Dagger factory that creates EditLocalWorkOrdersUseCase from a WorkOrdersDbDataSource provider.
 * The use case class is annotated @Singleton, but this factory builds a new instance on every
 * get(); a single shared instance comes only from the component that wraps the factory.
 */
package com.melvizo.presentation.workorders.edit_work_order;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLocalWorkOrdersUseCase_Factory implements Factory<EditLocalWorkOrdersUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public EditLocalWorkOrdersUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public EditLocalWorkOrdersUseCase get() {
    // Resolves the data source again on each call.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static EditLocalWorkOrdersUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new EditLocalWorkOrdersUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static EditLocalWorkOrdersUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new EditLocalWorkOrdersUseCase(workOrdersDbDataSource);
  }
}
