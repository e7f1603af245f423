/*
 * Supplies the WorkOrdersApiDataSource binding for dependency injection by taking a
 * WorkOrdersApiRepository from a provider and passing it through a null check. The module instance
 * is stored and forwarded, but the static provide method never reads it, so only implProvider
 * decides which object is returned.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.WorkOrdersApiRepository;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes WorkOrdersApiRepository as WorkOrdersApiDataSource.
 */
public final class RepositoryModule_ProvideWorkOrderApiRepositoryFactory implements Factory<WorkOrdersApiDataSource> {
  private final RepositoryModule module;

  private final Provider<WorkOrdersApiRepository> implProvider;

  public RepositoryModule_ProvideWorkOrderApiRepositoryFactory(RepositoryModule module,
      Provider<WorkOrdersApiRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WorkOrdersApiDataSource get() {
    // Calls implProvider.get() on every invocation, so whether callers share one repository
    // depends on how that provider is scoped.
    return provideWorkOrderApiRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideWorkOrderApiRepositoryFactory create(RepositoryModule module,
      Provider<WorkOrdersApiRepository> implProvider) {
    return new RepositoryModule_ProvideWorkOrderApiRepositoryFactory(module, implProvider);
  }

  /**
   * Takes an already resolved repository rather than a provider, and get delegates here.
   */
  public static WorkOrdersApiDataSource provideWorkOrderApiRepository(RepositoryModule instance,
      WorkOrdersApiRepository impl) {
    // checkNotNullFromProvides throws if impl is null, so callers never receive null here.
    return Preconditions.checkNotNullFromProvides(impl);
  }
}
