/*
 * Creates the UserApiDataSource handed to injected code by calling
 * RepositoryModule.provideUserRepository with a UserApi pulled from apiProvider on each get().
 */
package com.melvizo.data.core.di;

import com.melvizo.data.user.UserApi;
import com.melvizo.domain.users.UserApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserApiDataSource> {
  private final RepositoryModule module;

  private final Provider<UserApi> apiProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserApiDataSource get() {
    return provideUserRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserApi> apiProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, apiProvider);
  }

  public static UserApiDataSource provideUserRepository(RepositoryModule instance, UserApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null reaches the caller from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(api));
  }
}
