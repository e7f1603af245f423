/*
 * Supplies GetTaskTypesUseCase instances for dependency injection. create stores a provider of the
 * API data source, and each get call asks that provider for a source and passes it to newInstance,
 * which calls the injected constructor.
 */
package com.melvizo.presentation.tasks.types;

import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskTypesUseCase_Factory implements Factory<GetTaskTypesUseCase> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  public GetTaskTypesUseCase_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
  }

  @Override
  public GetTaskTypesUseCase get() {
    // A new use case is built on every call; whether the data source behind it is shared depends
    // on the provider.
    return newInstance(tasksApiDataSourceProvider.get());
  }

  public static GetTaskTypesUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    return new GetTaskTypesUseCase_Factory(tasksApiDataSourceProvider);
  }

  public static GetTaskTypesUseCase newInstance(TasksApiDataSource tasksApiDataSource) {
    return new GetTaskTypesUseCase(tasksApiDataSource);
  }
}
