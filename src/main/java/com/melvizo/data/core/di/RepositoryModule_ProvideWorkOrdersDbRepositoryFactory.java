/*
 * Yields a WorkOrdersDbDataSource by handing a WorkOrdersDbRepository from repositoryProvider to
 * RepositoryModule.provideWorkOrdersDbRepository. The module method, not this class, decides how
 * the repository becomes the data source. This class only resolves the input, makes the call each
 * time get() runs and rejects a null result with NullPointerException.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrdersDbRepositoryFactory implements Factory<WorkOrdersDbDataSource> {
  private final RepositoryModule module;

  private final Provider<WorkOrdersDbRepository> repositoryProvider;

  public RepositoryModule_ProvideWorkOrdersDbRepositoryFactory(RepositoryModule module,
      Provider<WorkOrdersDbRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkOrdersDbDataSource get() {
    return provideWorkOrdersDbRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideWorkOrdersDbRepositoryFactory create(RepositoryModule module,
      Provider<WorkOrdersDbRepository> repositoryProvider) {
    // Stores both arguments. Nothing is resolved until get() runs.
    return new RepositoryModule_ProvideWorkOrdersDbRepositoryFactory(module, repositoryProvider);
  }

  public static WorkOrdersDbDataSource provideWorkOrdersDbRepository(RepositoryModule instance, WorkOrdersDbRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersDbRepository(repository));
  }
}
