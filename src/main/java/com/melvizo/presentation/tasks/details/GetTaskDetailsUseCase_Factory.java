/*
 * Dagger Factory that builds GetTaskDetailsUseCase: it keeps a provider of the tasks data source
 * and, on each get(), asks that provider for a data source and passes it to newInstance.
 */
package com.melvizo.presentation.tasks.details;

import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskDetailsUseCase_Factory implements Factory<GetTaskDetailsUseCase> {
  private final Provider<TasksApiDataSource> tasksApiRepositoryProvider;

  public GetTaskDetailsUseCase_Factory(Provider<TasksApiDataSource> tasksApiRepositoryProvider) {
    this.tasksApiRepositoryProvider = tasksApiRepositoryProvider;
  }

  @Override
  public GetTaskDetailsUseCase get() {
    // Each call constructs a new use case, and the provider is queried every time, so any sharing
    // depends on how that provider is scoped.
    return newInstance(tasksApiRepositoryProvider.get());
  }

  public static GetTaskDetailsUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiRepositoryProvider) {
    return new GetTaskDetailsUseCase_Factory(tasksApiRepositoryProvider);
  }

  public static GetTaskDetailsUseCase newInstance(TasksApiDataSource tasksApiRepository) {
    return new GetTaskDetailsUseCase(tasksApiRepository);
  }
}
