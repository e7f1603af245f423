/*
 * Dagger Factory for GetTasksUseCase: it stores a data source provider and, on each get(), asks it
 * for a data source and constructs a new use case through newInstance; create builds the factory
 * itself.
 */
package com.melvizo.presentation.tasks.list;

import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTasksUseCase_Factory implements Factory<GetTasksUseCase> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  public GetTasksUseCase_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
  }

  @Override
  public GetTasksUseCase get() {
    // Nothing is cached here, so two get() calls give two separate use cases.
    return newInstance(tasksApiDataSourceProvider.get());
  }

  public static GetTasksUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    return new GetTasksUseCase_Factory(tasksApiDataSourceProvider);
  }

  public static GetTasksUseCase newInstance(TasksApiDataSource tasksApiDataSource) {
    return new GetTasksUseCase(tasksApiDataSource);
  }
}
