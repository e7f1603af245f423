/*
 * Dagger factory for AddEnvironmentPresenter that keeps one provider for each constructor
 * argument: the weather API data source, the save use case and the network manager. get() resolves
 * all three and constructs a presenter on every call, while newInstance() builds one from values
 * already in hand.
 */
package com.melvizo.presentation.workorders.environment;

import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEnvironmentPresenter_Factory implements Factory<AddEnvironmentPresenter> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<AddEnvironmentUseCase> addEnvironmentUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AddEnvironmentPresenter_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<AddEnvironmentUseCase> addEnvironmentUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.addEnvironmentUseCaseProvider = addEnvironmentUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AddEnvironmentPresenter get() {
    // Arguments are passed in the order of the presenter's constructor. Each call yields a new
    // presenter, and the dependencies are shared only if the providers return shared instances.
    return newInstance(workOrdersApiDataSourceProvider.get(), addEnvironmentUseCaseProvider.get(), networkManagerProvider.get());
  }

  public static AddEnvironmentPresenter_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<AddEnvironmentUseCase> addEnvironmentUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AddEnvironmentPresenter_Factory(workOrdersApiDataSourceProvider, addEnvironmentUseCaseProvider, networkManagerProvider);
  }

  /**
   * get() uses this method, and the component can call it directly when the dependencies are
   * already resolved.
   */
  public static AddEnvironmentPresenter newInstance(
      WorkOrdersApiDataSource workOrdersApiDataSource, AddEnvironmentUseCase addEnvironmentUseCase,
      NetworkManager networkManager) {
    return new AddEnvironmentPresenter(workOrdersApiDataSource, addEnvironmentUseCase, networkManager);
  }
}
