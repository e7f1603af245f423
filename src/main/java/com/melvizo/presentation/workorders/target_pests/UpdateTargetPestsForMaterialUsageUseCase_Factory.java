/*
 * Supplies UpdateTargetPestsForMaterialUsageUseCase instances by reading a WorkOrdersDbDataSource
 * from its provider on each get call and passing it to newInstance. create wraps a provider in a
 * new factory. newInstance builds the use case directly, and whether one shared instance is used
 * depends on how this factory is scoped where it is wired in.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTargetPestsForMaterialUsageUseCase_Factory implements Factory<UpdateTargetPestsForMaterialUsageUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public UpdateTargetPestsForMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public UpdateTargetPestsForMaterialUsageUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static UpdateTargetPestsForMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new UpdateTargetPestsForMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static UpdateTargetPestsForMaterialUsageUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new UpdateTargetPestsForMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
