/*
 * Supplies AddTargetPestUseCase instances by reading a WorkOrdersDbDataSource from its provider
 * each time get is called and passing it to newInstance. create wraps a provider in a new factory.
 * newInstance can also be called directly when a data source is already at hand.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTargetPestUseCase_Factory implements Factory<AddTargetPestUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public AddTargetPestUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public AddTargetPestUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static AddTargetPestUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new AddTargetPestUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static AddTargetPestUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new AddTargetPestUseCase(workOrdersDbDataSource);
  }
}
