/*
 * Provides WorkOrdersPhotoDbDataSource by passing a WorkOrdersPhotosDao, resolved from daoProvider
 * on each get(), to RepositoryModule.provideWorkOrdersPhotoDbRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory implements Factory<WorkOrdersPhotoDbDataSource> {
  private final RepositoryModule module;

  private final Provider<WorkOrdersPhotosDao> daoProvider;

  public RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory(RepositoryModule module,
      Provider<WorkOrdersPhotosDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkOrdersPhotoDbDataSource get() {
    // Resolving the DAO inside get() keeps construction of this factory free of any DAO lookup.
    return provideWorkOrdersPhotoDbRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory create(RepositoryModule module,
      Provider<WorkOrdersPhotosDao> daoProvider) {
    return new RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory(module, daoProvider);
  }

  public static WorkOrdersPhotoDbDataSource provideWorkOrdersPhotoDbRepository(RepositoryModule instance, WorkOrdersPhotosDao dao) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersPhotoDbRepository(dao));
  }
}
