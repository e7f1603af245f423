/*
 * Hands out a ServiceTechniciansDbDataSource built by
 * RepositoryModule.provideServiceTechnicianDbRepository from a ServiceTechniciansDbRepository.
 * get() pulls the repository from repositoryProvider and runs the module method on every call. Any
 * reuse of a single instance is decided by the provider and the graph, not by this class.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory implements Factory<ServiceTechniciansDbDataSource> {
  private final RepositoryModule module;

  private final Provider<ServiceTechniciansDbRepository> repositoryProvider;

  public RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory(RepositoryModule module,
      Provider<ServiceTechniciansDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceTechniciansDbDataSource get() {
    // The repository is resolved here at get() time, never in the constructor, so building the
    // factory never builds the repository.
    return provideServiceTechnicianDbRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory create(RepositoryModule module,
      Provider<ServiceTechniciansDbRepository> repositoryProvider) {
    return new RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory(module, repositoryProvider);
  }

  public static ServiceTechniciansDbDataSource provideServiceTechnicianDbRepository(RepositoryModule instance, ServiceTechniciansDbRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTechnicianDbRepository(repository));
  }
}
