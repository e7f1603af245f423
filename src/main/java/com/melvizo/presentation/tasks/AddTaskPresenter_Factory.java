/*
 * Dagger factory that builds AddTaskPresenter from three providers. get resolves every provider on
 * each call and passes the results to newInstance, so each get returns a new presenter. The order
 * is tasks, profile, users, matching the constructor.
 */
package com.melvizo.presentation.tasks;

import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.domain.user.UserApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskPresenter_Factory implements Factory<AddTaskPresenter> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  /**
   * Supplies the ProfileDbDataSource that is passed as the constructor's second argument.
   */
  private final Provider<ProfileDbDataSource> userDbRepositoryProvider;

  private final Provider<UserApiDataSource> userApiDataSourceProvider;

  public AddTaskPresenter_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<ProfileDbDataSource> userDbRepositoryProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
    this.userDbRepositoryProvider = userDbRepositoryProvider;
    this.userApiDataSourceProvider = userApiDataSourceProvider;
  }

  @Override
  public AddTaskPresenter get() {
    return newInstance(tasksApiDataSourceProvider.get(), userDbRepositoryProvider.get(), userApiDataSourceProvider.get());
  }

  public static AddTaskPresenter_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<ProfileDbDataSource> userDbRepositoryProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider) {
    return new AddTaskPresenter_Factory(tasksApiDataSourceProvider, userDbRepositoryProvider, userApiDataSourceProvider);
  }

  /**
   * Builds a presenter from already-resolved sources without going through any provider.
   */
  public static AddTaskPresenter newInstance(TasksApiDataSource tasksApiDataSource,
      ProfileDbDataSource profileDbRepository, UserApiDataSource userApiDataSource) {
    return new AddTaskPresenter(tasksApiDataSource, profileDbRepository, userApiDataSource);
  }
}
