/*
 * Builds RescheduleWorkOrderPresenter instances for Dagger from five providers: the local work
 * order edit use case, the service technicians use case, the network manager, the router and the
 * worker utility. The constructor and create only store the providers. Nothing is resolved until
 * get, which pulls one value from each provider and hands them to newInstance, so each get call
 * constructs a new presenter.
 */
package com.melvizo.presentation.workorders.preview;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so a dependency is looked up each time a
 * presenter is built, not once when the factory is made.
 */
public final class RescheduleWorkOrderPresenter_Factory implements Factory<RescheduleWorkOrderPresenter> {
  private final Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public RescheduleWorkOrderPresenter_Factory(
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.editLocalWorkOrdersUseCaseProvider = editLocalWorkOrdersUseCaseProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public RescheduleWorkOrderPresenter get() {
    // Provider values are passed in the same order as the presenter constructor's parameters.
    // newInstance forwards them by position, so the order must match that constructor.
    return newInstance(editLocalWorkOrdersUseCaseProvider.get(), getServiceTechniciansUseCaseProvider.get(), networkManagerProvider.get(), rxRouterProvider.get(), workerUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same five providers and does no other
   * work.
   */
  public static RescheduleWorkOrderPresenter_Factory create(
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new RescheduleWorkOrderPresenter_Factory(editLocalWorkOrdersUseCaseProvider, getServiceTechniciansUseCaseProvider, networkManagerProvider, rxRouterProvider, workerUtilProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, skipping the
   * providers. get routes through here, so construction happens in one place.
   */
  public static RescheduleWorkOrderPresenter newInstance(
      EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
      GetServiceTechniciansUseCase getServiceTechniciansUseCase, NetworkManager networkManager,
      RxRouter rxRouter, WorkerUtil workerUtil) {
    return new RescheduleWorkOrderPresenter(editLocalWorkOrdersUseCase, getServiceTechniciansUseCase, networkManager, rxRouter, workerUtil);
  }
}
