/*
 * Dagger factory for GraphDetailsPresenter. It keeps Providers for the profile source and the
 * NetworkManager, resolves both on each get call and builds a new presenter through newInstance.
 * create wraps the two Providers in a new factory, and newInstance takes dependencies that are
 * already resolved, in the constructor's order.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphDetailsPresenter_Factory implements Factory<GraphDetailsPresenter> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GraphDetailsPresenter_Factory(Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GraphDetailsPresenter get() {
    // Both Providers are queried at call time, profile source first, matching the constructor
    // parameter order.
    return newInstance(profileDbRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static GraphDetailsPresenter_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GraphDetailsPresenter_Factory(profileDbRepositoryProvider, networkManagerProvider);
  }

  public static GraphDetailsPresenter newInstance(ProfileDbDataSource profileDbRepository,
      NetworkManager networkManager) {
    return new GraphDetailsPresenter(profileDbRepository, networkManager);
  }
}
