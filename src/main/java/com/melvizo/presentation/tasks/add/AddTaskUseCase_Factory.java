/*
 * Supplies AddTaskUseCase instances to Dagger from a data-source provider and a profile use-case
 * provider. get reads both providers on every call and passes the values to newInstance, which
 * calls the constructor, so each call yields a new use case.
 */
package com.melvizo.presentation.tasks.add;

import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskUseCase_Factory implements Factory<AddTaskUseCase> {
  /**
   * Provider order matches the AddTaskUseCase constructor: the data source first, the profile use
   * case second.
   */
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  private final Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider;

  public AddTaskUseCase_Factory(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public AddTaskUseCase get() {
    return newInstance(tasksApiDataSourceProvider.get(), getProfileUseCaseProvider.get());
  }

  public static AddTaskUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    return new AddTaskUseCase_Factory(tasksApiDataSourceProvider, getProfileUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies without going through the providers.
   */
  public static AddTaskUseCase newInstance(
      TasksApiDataSource tasksApiDataSource, GetLoggedInProfileUseCase getProfileUseCase) {
    return new AddTaskUseCase(tasksApiDataSource, getProfileUseCase);
  }
}
