/*
 * Dagger factory for CoordinatesSignaturePresenter. create wraps the single WorkOrdersDbDataSource
 * provider, and each get() call resolves it and builds a new presenter through newInstance.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatesSignaturePresenter_Factory implements Factory<CoordinatesSignaturePresenter> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public CoordinatesSignaturePresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public CoordinatesSignaturePresenter get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static CoordinatesSignaturePresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new CoordinatesSignaturePresenter_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Builds the presenter directly from an existing data source, without using the provider.
   */
  public static CoordinatesSignaturePresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new CoordinatesSignaturePresenter(workOrdersDbDataSource);
  }
}
