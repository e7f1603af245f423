/*
 * Dagger factory that builds TasksPresenter from three providers. create only wraps the providers,
 * so nothing is resolved until get() is called. get() then asks each provider for its value and
 * passes them, in constructor order, to newInstance, which calls the constructor directly, so
 * every get() call returns a new presenter.
 */
package com.melvizo.presentation.tasks;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.tasks.TasksApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksPresenter_Factory implements Factory<TasksPresenter> {
  private final Provider<TasksApiDataSource> tasksApiDataSourceProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public TasksPresenter_Factory(Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    this.tasksApiDataSourceProvider = tasksApiDataSourceProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.techniciansApiRepositoryProvider = techniciansApiRepositoryProvider;
  }

  @Override
  public TasksPresenter get() {
    // Queries each provider once per call. Whether the same data source instance comes back each
    // time depends on how that provider is bound.
    return newInstance(tasksApiDataSourceProvider.get(), rolesManagerProvider.get(), techniciansApiRepositoryProvider.get());
  }

  public static TasksPresenter_Factory create(
      Provider<TasksApiDataSource> tasksApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    return new TasksPresenter_Factory(tasksApiDataSourceProvider, rolesManagerProvider, techniciansApiRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static TasksPresenter newInstance(TasksApiDataSource tasksApiDataSource,
      RolesManager rolesManager, ServiceTechniciansApiDataSource techniciansApiRepository) {
    return new TasksPresenter(tasksApiDataSource, rolesManager, techniciansApiRepository);
  }
}
