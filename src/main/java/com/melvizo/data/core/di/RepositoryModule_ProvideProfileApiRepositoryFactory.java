/*
 * Supplies a ProfileApiDataSource by passing a ProfileApi, the type
 * ApiModule_ProvideProfileApiFactory produces, from its provider to
 * RepositoryModule.provideProfileApiRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.profile.ProfileApi;
import com.melvizo.domain.profile.ProfileApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileApiRepositoryFactory implements Factory<ProfileApiDataSource> {
  private final RepositoryModule module;

  private final Provider<ProfileApi> apiProvider;

  public RepositoryModule_ProvideProfileApiRepositoryFactory(RepositoryModule module,
      Provider<ProfileApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileApiDataSource get() {
    // The ProfileApi provider is read on every call, and the data source is built anew because
    // this class stores none.
    return provideProfileApiRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideProfileApiRepositoryFactory create(RepositoryModule module,
      Provider<ProfileApi> apiProvider) {
    return new RepositoryModule_ProvideProfileApiRepositoryFactory(module, apiProvider);
  }

  public static ProfileApiDataSource provideProfileApiRepository(RepositoryModule instance, ProfileApi api) {
    // A null result from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApiRepository(api));
  }
}
