/*
 * Fills the injected fields of a TaskDetailsActivity from two providers. injectMembers first sets
 * the logout use case declared on the base activity, through that class's injector, and then the
 * presenter, calling get on each provider every time it runs.
 */
package com.melvizo.fieldworkhq.tasks.details;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.tasks.details.TaskDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsActivity_MembersInjector implements MembersInjector<TaskDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<TaskDetailsPresenter> presenterProvider;

  public TaskDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TaskDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TaskDetailsPresenter> presenterProvider) {
    return new TaskDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the activity's
   * package-visible presenter field directly.
   */
  public static void injectPresenter(TaskDetailsActivity instance, TaskDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
