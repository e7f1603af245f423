/*
 * Dagger factory for AddLocationAreaPresenter that holds Providers for the work-orders database
 * source and WorkerUtil. get() reads both Providers on every call and builds a new presenter
 * through newInstance. create() wraps the Providers without reading them.
 */
package com.melvizo.presentation.workorders.location_type;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationAreaPresenter_Factory implements Factory<AddLocationAreaPresenter> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddLocationAreaPresenter_Factory(
          Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
          Provider<WorkerUtil> workerUtilProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddLocationAreaPresenter get() {
    return newInstance(workOrdersDbDataSourceProvider.get(), workerUtilProvider.get());
  }

  public static AddLocationAreaPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddLocationAreaPresenter_Factory(workOrdersDbDataSourceProvider, workerUtilProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies, in the constructor's order:
   * database source, then WorkerUtil.
   */
  public static AddLocationAreaPresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource, WorkerUtil workerUtil) {
    return new AddLocationAreaPresenter(workOrdersDbDataSource, workerUtil);
  }
}
