/*
 * Supplies TasksApiDataSource. get() resolves a TasksApi through apiProvider and hands it to
 * RepositoryModule.provideTasksApiRepository, once per call.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.tasks.TasksApi;
import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTasksApiRepositoryFactory implements Factory<TasksApiDataSource> {
  private final RepositoryModule module;

  private final Provider<TasksApi> apiProvider;

  public RepositoryModule_ProvideTasksApiRepositoryFactory(RepositoryModule module,
      Provider<TasksApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TasksApiDataSource get() {
    return provideTasksApiRepository(module, apiProvider.get());
  }

  /**
   * create only stores the module and the provider. No TasksApi is resolved until get() runs.
   */
  public static RepositoryModule_ProvideTasksApiRepositoryFactory create(RepositoryModule module,
      Provider<TasksApi> apiProvider) {
    return new RepositoryModule_ProvideTasksApiRepositoryFactory(module, apiProvider);
  }

  public static TasksApiDataSource provideTasksApiRepository(RepositoryModule instance, TasksApi api) {
    // A null from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksApiRepository(api));
  }
}
