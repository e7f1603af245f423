/*
 * Creates WorkOrdersHistoryPresenter objects for Dagger from providers of its two use cases, the
 * network manager and the roles manager. get() reads each provider at call time and passes the
 * values to newInstance. create only stores the providers, and newInstance invokes the constructor
 * directly.
 */
package com.melvizo.presentation.workorders.history;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersHistoryPresenter_Factory implements Factory<WorkOrdersHistoryPresenter> {
  /**
   * Providers are stored instead of values, so whether instances are shared is decided by how each
   * provider is bound.
   */
  private final Provider<GetWorkOrdersHistoryUseCase> getWorkOrdersHistoryUseCaseProvider;

  private final Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public WorkOrdersHistoryPresenter_Factory(
      Provider<GetWorkOrdersHistoryUseCase> getWorkOrdersHistoryUseCaseProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getWorkOrdersHistoryUseCaseProvider = getWorkOrdersHistoryUseCaseProvider;
    this.getWorkOrderStatusesUseCaseProvider = getWorkOrderStatusesUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public WorkOrdersHistoryPresenter get() {
    // Each call constructs a new presenter that has no view yet, so the caller must call setView
    // before loading anything.
    return newInstance(getWorkOrdersHistoryUseCaseProvider.get(), getWorkOrderStatusesUseCaseProvider.get(), networkManagerProvider.get(), rolesManagerProvider.get());
  }

  public static WorkOrdersHistoryPresenter_Factory create(
      Provider<GetWorkOrdersHistoryUseCase> getWorkOrdersHistoryUseCaseProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new WorkOrdersHistoryPresenter_Factory(getWorkOrdersHistoryUseCaseProvider, getWorkOrderStatusesUseCaseProvider, networkManagerProvider, rolesManagerProvider);
  }

  /**
   * Parameters follow the presenter constructor's order: history use case, status use case,
   * network manager, roles manager.
   */
  public static WorkOrdersHistoryPresenter newInstance(
      GetWorkOrdersHistoryUseCase getWorkOrdersHistoryUseCase,
      GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase, NetworkManager networkManager,
      RolesManager rolesManager) {
    return new WorkOrdersHistoryPresenter(getWorkOrdersHistoryUseCase, getWorkOrderStatusesUseCase, networkManager, rolesManager);
  }
}
