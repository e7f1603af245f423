/*
 * Builds WorkOrdersPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get() it pulls a value from every provider and passes all four through
 * newInstance to the constructor. create() is the static entry that wraps a set of providers in a
 * factory, while newInstance() builds a presenter straight from dependencies that are already
 * resolved, without any provider.
 */
package com.melvizo.presentation.workorders.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersPresenter_Factory implements Factory<WorkOrdersPresenter> {
  /**
   * Providers are kept rather than values, so every get() resolves its dependencies afresh under
   * whatever scoping those providers apply.
   */
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public WorkOrdersPresenter_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.getWorkOrderStatusesUseCaseProvider = getWorkOrderStatusesUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public WorkOrdersPresenter get() {
    // The argument order must match the constructor: data source, status use case, roles, then
    // network.
    return newInstance(workOrdersApiDataSourceProvider.get(), getWorkOrderStatusesUseCaseProvider.get(), rolesManagerProvider.get(), networkManagerProvider.get());
  }

  public static WorkOrdersPresenter_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new WorkOrdersPresenter_Factory(workOrdersApiDataSourceProvider, getWorkOrderStatusesUseCaseProvider, rolesManagerProvider, networkManagerProvider);
  }

  public static WorkOrdersPresenter newInstance(WorkOrdersApiDataSource workOrdersApiDataSource,
      GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase, RolesManager rolesManager,
      NetworkManager networkManager) {
    return new WorkOrdersPresenter(workOrdersApiDataSource, getWorkOrderStatusesUseCase, rolesManager, networkManager);
  }
}
