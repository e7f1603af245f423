/*
 * Dagger factory for GetLoggedInProfileUseCase. Each get() call asks the stored provider for a
 * ProfileDbDataSource and passes it to newInstance, so every call constructs a new use case. The
 * static create wraps a provider into a factory, and newInstance builds the use case directly from
 * a data source already in hand.
 */
package com.melvizo.presentation.profile;

import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedInProfileUseCase_Factory implements Factory<GetLoggedInProfileUseCase> {
  private final Provider<ProfileDbDataSource> profileDbDataSourceProvider;

  public GetLoggedInProfileUseCase_Factory(Provider<ProfileDbDataSource> profileDbDataSourceProvider) {
    this.profileDbDataSourceProvider = profileDbDataSourceProvider;
  }

  @Override
  public GetLoggedInProfileUseCase get() {
    return newInstance(profileDbDataSourceProvider.get());
  }

  public static GetLoggedInProfileUseCase_Factory create(
      Provider<ProfileDbDataSource> profileDbDataSourceProvider) {
    return new GetLoggedInProfileUseCase_Factory(profileDbDataSourceProvider);
  }

  public static GetLoggedInProfileUseCase newInstance(ProfileDbDataSource profileDbDataSource) {
    return new GetLoggedInProfileUseCase(profileDbDataSource);
  }
}
