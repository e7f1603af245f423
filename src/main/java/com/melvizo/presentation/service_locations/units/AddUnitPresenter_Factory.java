/*
 * Provides AddUnitPresenter for dependency injection by keeping one provider for each of the
 * presenter's five constructor arguments. get resolves every provider afresh and passes the values
 * to newInstance, so each call returns a new presenter holding whatever instances the providers
 * yield. create builds the factory from providers, and newInstance builds the presenter from ready
 * dependencies.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUnitPresenter_Factory implements Factory<AddUnitPresenter> {
  private final Provider<AddUnitUseCase> addUnitUseCaseProvider;

  private final Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  public AddUnitPresenter_Factory(Provider<AddUnitUseCase> addUnitUseCaseProvider,
      Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addUnitUseCaseProvider = addUnitUseCaseProvider;
    this.getUnitTypesUseCaseProvider = getUnitTypesUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddUnitPresenter get() {
    // Providers are read in constructor order: the add use case, the unit types use case, the
    // network manager, the router and then the worker helper.
    return newInstance(addUnitUseCaseProvider.get(), getUnitTypesUseCaseProvider.get(), networkManagerProvider.get(), rxRouterProvider.get(), workerUtilProvider.get());
  }

  public static AddUnitPresenter_Factory create(Provider<AddUnitUseCase> addUnitUseCaseProvider,
      Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    // Only stores the five providers; none is read until get.
    return new AddUnitPresenter_Factory(addUnitUseCaseProvider, getUnitTypesUseCaseProvider, networkManagerProvider, rxRouterProvider, workerUtilProvider);
  }

  public static AddUnitPresenter newInstance(AddUnitUseCase addUnitUseCase,
      GetUnitTypesUseCase getUnitTypesUseCase, NetworkManager networkManager, RxRouter rxRouter,
      WorkerUtil workerUtil) {
    // Shared by get and by callers that already hold all five dependencies.
    return new AddUnitPresenter(addUnitUseCase, getUnitTypesUseCase, networkManager, rxRouter, workerUtil);
  }
}
