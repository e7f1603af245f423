/*
 * Builds GetPaymentGatewayUseCase objects from providers of the profile database source and the
 * network manager.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentGatewayUseCase_Factory implements Factory<GetPaymentGatewayUseCase> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetPaymentGatewayUseCase_Factory(Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetPaymentGatewayUseCase get() {
    // Each call resolves both providers and constructs a new use case.
    return newInstance(profileDbRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static GetPaymentGatewayUseCase_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // Stores the providers only. Nothing is built until get() is called.
    return new GetPaymentGatewayUseCase_Factory(profileDbRepositoryProvider, networkManagerProvider);
  }

  public static GetPaymentGatewayUseCase newInstance(ProfileDbDataSource profileDbRepository,
      NetworkManager networkManager) {
    // Constructs the use case from an already resolved profile source and network manager, without
    // going through the providers.
    return new GetPaymentGatewayUseCase(profileDbRepository, networkManager);
  }
}
