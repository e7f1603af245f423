/*
 * Supplies DeleteLocalMaterialUsageUseCase instances to Dagger. create wraps a provider of the
 * database data source, and each get call takes a data source from that provider and builds the
 * use case through newInstance, which can also be called directly with a ready data source.
 */
package com.melvizo.presentation.workorders.material_usages.delete_material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalMaterialUsageUseCase_Factory implements Factory<DeleteLocalMaterialUsageUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public DeleteLocalMaterialUsageUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public DeleteLocalMaterialUsageUseCase get() {
    // The provider is queried on every call and no instance is cached here, so sharing depends
    // entirely on how the provider is scoped.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static DeleteLocalMaterialUsageUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new DeleteLocalMaterialUsageUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static DeleteLocalMaterialUsageUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new DeleteLocalMaterialUsageUseCase(workOrdersDbDataSource);
  }
}
