/*
 * Supplies GetPayrixUseCase objects. get() asks the stored ProfileDbDataSource provider for an
 * instance on every call and passes it to newInstance, which invokes the use case constructor;
 * create only wraps a provider.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayrixUseCase_Factory implements Factory<GetPayrixUseCase> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  public GetPayrixUseCase_Factory(Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
  }

  @Override
  public GetPayrixUseCase get() {
    return newInstance(profileDbRepositoryProvider.get());
  }

  public static GetPayrixUseCase_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    return new GetPayrixUseCase_Factory(profileDbRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a data source build the use case without a provider.
   */
  public static GetPayrixUseCase newInstance(ProfileDbDataSource profileDbRepository) {
    return new GetPayrixUseCase(profileDbRepository);
  }
}
