/*
 * Dagger Factory for TasksPresenter that holds one provider for each of the presenter's five
 * dependencies: the tasks and filter use cases, RolesManager, the service technicians use case and
 * the task types use case. Each get() asks every provider once and passes the values to
 * newInstance, which constructs a new presenter, so this factory never shares presenters. The
 * static create and newInstance let callers build the factory or a presenter directly.
 */
package com.melvizo.presentation.tasks.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksPresenter_Factory implements Factory<TasksPresenter> {
  private final Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private final Provider<FilterTasksUseCase> filterTasksUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public TasksPresenter_Factory(Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<FilterTasksUseCase> filterTasksUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider) {
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.filterTasksUseCaseProvider = filterTasksUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getTaskTypesUseCaseProvider = getTaskTypesUseCaseProvider;
  }

  @Override
  public TasksPresenter get() {
    // The providers are read in the constructor's parameter order, so adding or reordering a
    // TasksPresenter dependency means changing the fields, constructor, create, get and
    // newInstance together.
    return newInstance(getTasksUseCaseProvider.get(), filterTasksUseCaseProvider.get(), rolesManagerProvider.get(), getServiceTechniciansUseCaseProvider.get(), getTaskTypesUseCaseProvider.get());
  }

  public static TasksPresenter_Factory create(
      Provider<GetTasksUseCase> getTasksUseCaseProvider,
      Provider<FilterTasksUseCase> filterTasksUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider) {
    return new TasksPresenter_Factory(getTasksUseCaseProvider, filterTasksUseCaseProvider, rolesManagerProvider, getServiceTechniciansUseCaseProvider, getTaskTypesUseCaseProvider);
  }

  public static TasksPresenter newInstance(GetTasksUseCase getTasksUseCase,
      FilterTasksUseCase filterTasksUseCase, RolesManager rolesManager,
      GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetTaskTypesUseCase getTaskTypesUseCase) {
    return new TasksPresenter(getTasksUseCase, filterTasksUseCase, rolesManager, getServiceTechniciansUseCase, getTaskTypesUseCase);
  }
}
