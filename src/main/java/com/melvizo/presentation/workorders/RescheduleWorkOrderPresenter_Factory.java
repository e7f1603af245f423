/*
 * Dagger factory that builds RescheduleWorkOrderPresenter from five providers, one per constructor
 * argument. create wraps the providers once. Each get() call then asks every provider for a value
 * and passes the values to newInstance, so every call yields a new presenter, while how the
 * dependencies are shared depends on their own providers. newInstance is the plain constructor
 * call and can be used without providers.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleWorkOrderPresenter_Factory implements Factory<RescheduleWorkOrderPresenter> {
  /**
   * Providers are stored but not resolved, so no dependency is created until get() runs.
   */
  private final Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

  private final Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public RescheduleWorkOrderPresenter_Factory(
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.editLocalWorkOrdersUseCaseProvider = editLocalWorkOrdersUseCaseProvider;
    this.serviceTechniciansDbDataSourceProvider = serviceTechniciansDbDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public RescheduleWorkOrderPresenter get() {
    // The argument order must match the presenter constructor: use case, technician data source,
    // network manager, router, worker util.
    return newInstance(editLocalWorkOrdersUseCaseProvider.get(), serviceTechniciansDbDataSourceProvider.get(), networkManagerProvider.get(), rxRouterProvider.get(), workerUtilProvider.get());
  }

  public static RescheduleWorkOrderPresenter_Factory create(
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<ServiceTechniciansDbDataSource> serviceTechniciansDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new RescheduleWorkOrderPresenter_Factory(editLocalWorkOrdersUseCaseProvider, serviceTechniciansDbDataSourceProvider, networkManagerProvider, rxRouterProvider, workerUtilProvider);
  }

  public static RescheduleWorkOrderPresenter newInstance(
      EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
      ServiceTechniciansDbDataSource serviceTechniciansDbDataSource,
      NetworkManager networkManager, RxRouter rxRouter, WorkerUtil workerUtil) {
    return new RescheduleWorkOrderPresenter(editLocalWorkOrdersUseCase, serviceTechniciansDbDataSource, networkManager, rxRouter, workerUtil);
  }
}
