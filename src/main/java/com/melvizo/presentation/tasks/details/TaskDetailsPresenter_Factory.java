/*
 * Dagger Factory for TaskDetailsPresenter that holds providers for the details use case and
 * RolesManager and combines one value from each into a new presenter on every get() call; create
 * and newInstance are static shortcuts for building the factory or the presenter directly.
 */
package com.melvizo.presentation.tasks.details;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  private final Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public TaskDetailsPresenter_Factory(
      Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getTaskDetailsUseCaseProvider = getTaskDetailsUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    // The providers are asked in constructor order: the use case first, then RolesManager.
    return newInstance(getTaskDetailsUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static TaskDetailsPresenter_Factory create(
      Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new TaskDetailsPresenter_Factory(getTaskDetailsUseCaseProvider, rolesManagerProvider);
  }

  public static TaskDetailsPresenter newInstance(GetTaskDetailsUseCase getTaskDetailsUseCase,
      RolesManager rolesManager) {
    return new TaskDetailsPresenter(getTaskDetailsUseCase, rolesManager);
  }
}
