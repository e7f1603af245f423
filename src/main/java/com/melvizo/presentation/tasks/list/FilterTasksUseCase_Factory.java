/*
 * Dagger Factory for FilterTasksUseCase that keeps one tasks data source provider and builds a new
 * use case from it on every get() call; the static create and newInstance methods build the
 * factory or the use case directly.
 */
package com.melvizo.presentation.tasks.list;

import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterTasksUseCase_Factory implements Factory<FilterTasksUseCase> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  public FilterTasksUseCase_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
  }

  @Override
  public FilterTasksUseCase get() {
    // The provider is queried anew on each call.
    return newInstance(tasksApiDataSourceProvider.get());
  }

  public static FilterTasksUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider) {
    return new FilterTasksUseCase_Factory(tasksApiDataSourceProvider);
  }

  public static FilterTasksUseCase newInstance(TasksApiDataSource tasksApiDataSource) {
    return new FilterTasksUseCase(tasksApiDataSource);
  }
}
