/*
 * Supplies a ServiceLocationDbDataSource to Dagger. Each get() takes a ServiceLocationDao from its
 * provider and hands it to RepositoryModule.providesServiceLocationDbRepository. The static
 * create() builds the factory from the module and the DAO provider. The static helper lets callers
 * invoke the module method without a factory instance, and it rejects a null result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesServiceLocationDbRepositoryFactory implements Factory<ServiceLocationDbDataSource> {
  private final RepositoryModule module;

  private final Provider<ServiceLocationDao> daoProvider;

  public RepositoryModule_ProvidesServiceLocationDbRepositoryFactory(RepositoryModule module,
      Provider<ServiceLocationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ServiceLocationDbDataSource get() {
    // The provider is asked for a DAO on every call, and nothing is cached here, so whether the
    // same DAO comes back depends on how that provider is scoped.
    return providesServiceLocationDbRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvidesServiceLocationDbRepositoryFactory create(
      RepositoryModule module, Provider<ServiceLocationDao> daoProvider) {
    return new RepositoryModule_ProvidesServiceLocationDbRepositoryFactory(module, daoProvider);
  }

  public static ServiceLocationDbDataSource providesServiceLocationDbRepository(
      RepositoryModule instance, ServiceLocationDao dao) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceLocationDbRepository(dao));
  }
}
