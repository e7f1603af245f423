/*
 * Builds UnitInspectionsListPresenter objects through dagger's Factory interface. It keeps one
 * Provider for each constructor dependency: data source, network manager, worker util and router.
 * get() resolves all four and constructs a new presenter on every call. The static create and
 * newInstance helpers build either the factory or a presenter from already resolved values.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitInspectionsListPresenter_Factory implements Factory<UnitInspectionsListPresenter> {
  /**
   * Providers are stored rather than their values, so the dependencies are resolved only when
   * get() runs and not when the factory is built.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<RxRouter> rxRouterProvider;

  public UnitInspectionsListPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public UnitInspectionsListPresenter get() {
    // The arguments must follow the constructor order: data source, network manager, worker util,
    // router. Swapping the two Providers of different types would fail to compile, but the order
    // still has to match newInstance.
    return newInstance(workOrdersDbDataSourceProvider.get(), networkManagerProvider.get(), workerUtilProvider.get(), rxRouterProvider.get());
  }

  public static UnitInspectionsListPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider) {
    return new UnitInspectionsListPresenter_Factory(workOrdersDbDataSourceProvider, networkManagerProvider, workerUtilProvider, rxRouterProvider);
  }

  /**
   * Lets callers build a presenter without Providers by passing the four dependencies in
   * constructor order.
   */
  public static UnitInspectionsListPresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource, NetworkManager networkManager,
      WorkerUtil workerUtil, RxRouter rxRouter) {
    return new UnitInspectionsListPresenter(workOrdersDbDataSource, networkManager, workerUtil, rxRouter);
  }
}
