/*
 * Supplies GetTargetPestsUseCase instances by reading a WorkOrdersDbDataSource from its provider
 * on every get call and passing it to newInstance. create wraps a provider in a new factory, and
 * newInstance builds the use case directly from a given data source.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTargetPestsUseCase_Factory implements Factory<GetTargetPestsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetTargetPestsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetTargetPestsUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetTargetPestsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetTargetPestsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static GetTargetPestsUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetTargetPestsUseCase(workOrdersDbDataSource);
  }
}
