/*
 * Dagger factory that builds TaskDetailsPresenter from a tasks API provider and a RolesManager
 * provider. get resolves both on each call and passes them to newInstance, so each get returns a
 * new presenter; create only wraps the providers.
 */
package com.melvizo.presentation.tasks;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  private final Provider<TasksApiDataSource> repositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public TaskDetailsPresenter_Factory(Provider<TasksApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    return newInstance(repositoryProvider.get(), rolesManagerProvider.get());
  }

  public static TaskDetailsPresenter_Factory create(
      Provider<TasksApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new TaskDetailsPresenter_Factory(repositoryProvider, rolesManagerProvider);
  }

  /**
   * Constructs the presenter directly from already-resolved dependencies, in constructor order.
   */
  public static TaskDetailsPresenter newInstance(TasksApiDataSource repository,
      RolesManager rolesManager) {
    return new TaskDetailsPresenter(repository, rolesManager);
  }
}
