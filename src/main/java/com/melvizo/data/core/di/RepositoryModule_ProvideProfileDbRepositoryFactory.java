/*
 * Supplies ProfileDbDataSource, the type HeaderInterceptor reads the logged-in profile from, by
 * taking a ProfileDbRepository from its provider and passing it to
 * RepositoryModule.provideProfileDbRepository through the static helper.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileDbRepositoryFactory implements Factory<ProfileDbDataSource> {
  private final RepositoryModule module;

  private final Provider<ProfileDbRepository> repositoryProvider;

  public RepositoryModule_ProvideProfileDbRepositoryFactory(RepositoryModule module,
      Provider<ProfileDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileDbDataSource get() {
    // The repository is fetched from its provider on each call and the data source is not kept
    // here, so repeated get() calls reach the module every time.
    return provideProfileDbRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideProfileDbRepositoryFactory create(RepositoryModule module,
      Provider<ProfileDbRepository> repositoryProvider) {
    return new RepositoryModule_ProvideProfileDbRepositoryFactory(module, repositoryProvider);
  }

  public static ProfileDbDataSource provideProfileDbRepository(RepositoryModule instance, ProfileDbRepository repository) {
    // Null from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDbRepository(repository));
  }
}
