/*
 * Builds the WorkOrdersPhotoApiDataSource from a WorkOrdersApi, the same input type the work-order
 * data source factory takes, via RepositoryModule.provideWorkOrdersPhotoApiRepository. Each get()
 * resolves the API and calls the module again.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory implements Factory<WorkOrdersPhotoApiDataSource> {
  private final RepositoryModule module;

  private final Provider<WorkOrdersApi> apiProvider;

  public RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory(RepositoryModule module,
      Provider<WorkOrdersApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkOrdersPhotoApiDataSource get() {
    return provideWorkOrdersPhotoApiRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory create(RepositoryModule module,
      Provider<WorkOrdersApi> apiProvider) {
    return new RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory(module, apiProvider);
  }

  public static WorkOrdersPhotoApiDataSource provideWorkOrdersPhotoApiRepository(RepositoryModule instance, WorkOrdersApi api) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersPhotoApiRepository(api));
  }
}
