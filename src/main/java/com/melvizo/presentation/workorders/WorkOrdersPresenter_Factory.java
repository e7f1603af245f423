/*
 * Builds WorkOrdersPresenter instances through dagger's Factory interface. Four Providers are
 * stored at construction: the API data source, the database data source, the roles manager and the
 * network manager. get() resolves each one and passes the values to newInstance, which calls the
 * presenter constructor. create is the static form of the constructor, and newInstance can be
 * called directly with ready dependencies.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersPresenter_Factory implements Factory<WorkOrdersPresenter> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public WorkOrdersPresenter_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public WorkOrdersPresenter get() {
    // All four Providers are resolved on every call, so every call builds a new presenter; the
    // values go to newInstance in the constructor's parameter order.
    return newInstance(workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), rolesManagerProvider.get(), networkManagerProvider.get());
  }

  public static WorkOrdersPresenter_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new WorkOrdersPresenter_Factory(workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, rolesManagerProvider, networkManagerProvider);
  }

  /**
   * Called by get() and also usable on its own; it performs only the constructor call, with no
   * checks on its arguments.
   */
  public static WorkOrdersPresenter newInstance(
      WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource, RolesManager rolesManager,
      NetworkManager networkManager) {
    return new WorkOrdersPresenter(workOrdersApiDataSource, workOrdersDbDataSource, rolesManager, networkManager);
  }
}
