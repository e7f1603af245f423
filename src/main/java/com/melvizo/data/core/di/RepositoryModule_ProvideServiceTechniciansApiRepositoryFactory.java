/*
 * Produces ServiceTechniciansApiDataSource instances for injection. get() takes a
 * ServiceTechniciansApiRepository from its provider and passes it to
 * RepositoryModule.provideServiceTechniciansApiRepository. The static provide method lets a caller
 * that already holds a repository skip the provider and still get the null check.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory implements Factory<ServiceTechniciansApiDataSource> {
  private final RepositoryModule module;

  private final Provider<ServiceTechniciansApiRepository> repositoryProvider;

  public RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory(RepositoryModule module,
      Provider<ServiceTechniciansApiRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceTechniciansApiDataSource get() {
    // Each call resolves the provider afresh, and this class keeps no result between calls.
    return provideServiceTechniciansApiRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory create(RepositoryModule module,
      Provider<ServiceTechniciansApiRepository> repositoryProvider) {
    return new RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory(module, repositoryProvider);
  }

  public static ServiceTechniciansApiDataSource provideServiceTechniciansApiRepository(RepositoryModule instance, ServiceTechniciansApiRepository repository) {
    // A null result from the module fails here with NullPointerException rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTechniciansApiRepository(repository));
  }
}
