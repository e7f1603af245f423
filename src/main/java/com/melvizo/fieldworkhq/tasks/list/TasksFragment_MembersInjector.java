/*
 * Fills TasksFragment's injected fields from two providers: the logout use case declared on
 * BaseFragment and the tasks presenter. Each injectMembers call asks both providers for a value,
 * so the providers decide whether instances are shared.
 */
package com.melvizo.fieldworkhq.tasks.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.tasks.list.TasksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<TasksPresenter> presenterProvider;

  public TasksFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TasksPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TasksFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<TasksPresenter> presenterProvider) {
    return new TasksFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    // The base class field is set first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter to stay non-private in TasksFragment.
   */
  public static void injectPresenter(TasksFragment instance, TasksPresenter presenter) {
    instance.presenter = presenter;
  }
}
