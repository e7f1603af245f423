/*
 * Dagger Factory for EditTaskUseCase, holding providers for the tasks data source and the
 * logged-in-profile use case. get() pulls one value from each provider and hands them to
 * newInstance, so every call yields a new use case; create and newInstance let callers build the
 * factory or the use case without the constructor.
 */
package com.melvizo.presentation.tasks.edit;

import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskUseCase_Factory implements Factory<EditTaskUseCase> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  private final Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider;

  public EditTaskUseCase_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public EditTaskUseCase get() {
    // The argument order must match the EditTaskUseCase constructor: the data source first, the
    // profile use case second.
    return newInstance(tasksApiDataSourceProvider.get(), getProfileUseCaseProvider.get());
  }

  public static EditTaskUseCase_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider) {
    return new EditTaskUseCase_Factory(tasksApiDataSourceProvider, getProfileUseCaseProvider);
  }

  public static EditTaskUseCase newInstance(TasksApiDataSource tasksApiDataSource,
      GetLoggedInProfileUseCase getProfileUseCase) {
    return new EditTaskUseCase(tasksApiDataSource, getProfileUseCase);
  }
}
