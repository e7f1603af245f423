/*
 * Supplies a ServiceLocationApiDataSource to the dependency graph by passing a ServiceLocationApi,
 * fetched from apiProvider, into RepositoryModule.provideServiceLocationApiRepository. Nothing is
 * cached here: every get() asks the provider again and calls the module method again.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceLocationApiRepositoryFactory implements Factory<ServiceLocationApiDataSource> {
  private final RepositoryModule module;

  private final Provider<ServiceLocationApi> apiProvider;

  public RepositoryModule_ProvideServiceLocationApiRepositoryFactory(RepositoryModule module,
      Provider<ServiceLocationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceLocationApiDataSource get() {
    return provideServiceLocationApiRepository(module, apiProvider.get());
  }

  /**
   * Only stores both arguments. No ServiceLocationApi is resolved until get() runs.
   */
  public static RepositoryModule_ProvideServiceLocationApiRepositoryFactory create(RepositoryModule module,
      Provider<ServiceLocationApi> apiProvider) {
    return new RepositoryModule_ProvideServiceLocationApiRepositoryFactory(module, apiProvider);
  }

  public static ServiceLocationApiDataSource provideServiceLocationApiRepository(RepositoryModule instance, ServiceLocationApi api) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // null is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceLocationApiRepository(api));
  }
}
