/*
 * Supplies WorkOrdersApiDataSource by resolving a WorkOrdersApi and passing it to
 * RepositoryModule.provideWorkOrderRepository on each get(). No result is kept between calls.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrderRepositoryFactory implements Factory<WorkOrdersApiDataSource> {
  private final RepositoryModule module;

  /**
   * WorkOrdersApi is also the input of the work-order photo factory, which builds a different data
   * source from it.
   */
  private final Provider<WorkOrdersApi> apiProvider;

  public RepositoryModule_ProvideWorkOrderRepositoryFactory(RepositoryModule module,
      Provider<WorkOrdersApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkOrdersApiDataSource get() {
    return provideWorkOrderRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWorkOrderRepositoryFactory create(RepositoryModule module,
      Provider<WorkOrdersApi> apiProvider) {
    return new RepositoryModule_ProvideWorkOrderRepositoryFactory(module, apiProvider);
  }

  public static WorkOrdersApiDataSource provideWorkOrderRepository(RepositoryModule instance, WorkOrdersApi api) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrderRepository(api));
  }
}
