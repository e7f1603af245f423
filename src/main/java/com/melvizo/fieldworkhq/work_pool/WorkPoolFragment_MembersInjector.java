/*
 * Fills the injected members of WorkPoolFragment from two providers: it sets the logout use case
 * through the base-fragment injector and writes the presenter straight into its field. Each
 * injectMembers call asks both providers for a value, so whether instances are shared depends on
 * how they are bound.
 */
package com.melvizo.fieldworkhq.work_pool;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.work_pool.WorkPoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPoolFragment_MembersInjector implements MembersInjector<WorkPoolFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkPoolPresenter> presenterProvider;

  public WorkPoolFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkPoolPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkPoolFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<WorkPoolPresenter> presenterProvider) {
    return new WorkPoolFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkPoolFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field and is static, so it can be called without an
   * injector instance.
   */
  public static void injectPresenter(WorkPoolFragment instance, WorkPoolPresenter presenter) {
    instance.presenter = presenter;
  }
}
