/*
 * Builds GraphDetailsPresenter instances for Dagger from stored providers of GetGraphUseCase and
 * NetworkManager. Each get() call pulls one instance from each provider and builds a new
 * presenter, so this factory never shares presenters. create wraps the two providers. newInstance
 * builds a presenter from instances already resolved, taking the use case first and the network
 * manager second.
 */
package com.melvizo.presentation.service_locations.graphs.details;

import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GraphDetailsPresenter_Factory implements Factory<GraphDetailsPresenter> {
  private final Provider<GetGraphUseCase> getGraphUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GraphDetailsPresenter_Factory(Provider<GetGraphUseCase> getGraphUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.getGraphUseCaseProvider = getGraphUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GraphDetailsPresenter get() {
    return newInstance(getGraphUseCaseProvider.get(), networkManagerProvider.get());
  }

  public static GraphDetailsPresenter_Factory create(Provider<GetGraphUseCase> getGraphUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GraphDetailsPresenter_Factory(getGraphUseCaseProvider, networkManagerProvider);
  }

  public static GraphDetailsPresenter newInstance(GetGraphUseCase getGraphUseCase,
      NetworkManager networkManager) {
    return new GraphDetailsPresenter(getGraphUseCase, networkManager);
  }
}
