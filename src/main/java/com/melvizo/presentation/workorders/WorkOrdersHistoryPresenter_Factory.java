/*
 * Builds WorkOrdersHistoryPresenter instances through dagger's Factory interface from three
 * Providers: the work-orders API data source, the network manager and the roles manager. get()
 * resolves all three and calls newInstance; create and newInstance are static shortcuts that take
 * Providers or ready instances.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersHistoryPresenter_Factory implements Factory<WorkOrdersHistoryPresenter> {
  /**
   * Holds the WorkOrdersApiDataSource Provider; create passes its workOrdersApiDataSourceProvider
   * argument here.
   */
  private final Provider<WorkOrdersApiDataSource> workOrdersRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public WorkOrdersHistoryPresenter_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public WorkOrdersHistoryPresenter get() {
    // Resolves each Provider on every call, in the order the presenter constructor expects, so
    // each call yields a new presenter.
    return newInstance(workOrdersRepositoryProvider.get(), networkManagerProvider.get(), rolesManagerProvider.get());
  }

  public static WorkOrdersHistoryPresenter_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new WorkOrdersHistoryPresenter_Factory(workOrdersApiDataSourceProvider, networkManagerProvider, rolesManagerProvider);
  }

  public static WorkOrdersHistoryPresenter newInstance(
      WorkOrdersApiDataSource workOrdersApiDataSource, NetworkManager networkManager,
      RolesManager rolesManager) {
    return new WorkOrdersHistoryPresenter(workOrdersApiDataSource, networkManager, rolesManager);
  }
}
