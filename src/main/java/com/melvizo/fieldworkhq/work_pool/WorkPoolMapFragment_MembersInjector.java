/*
 * Injects a WorkPoolMapFragment's dependencies through Dagger's MembersInjector interface.
 * injectMembers first sets the base fragment's logout use case, then the presenter. Each value is
 * taken from its Provider at injection time, not when the injector is built.
 */
package com.melvizo.fieldworkhq.work_pool;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.work_pool.WorkPoolListAndMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPoolMapFragment_MembersInjector implements MembersInjector<WorkPoolMapFragment> {
  /**
   * Providers are held unresolved and queried on every injectMembers call.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkPoolListAndMapPresenter> presenterProvider;

  public WorkPoolMapFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkPoolListAndMapPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply calls the constructor.
   */
  public static MembersInjector<WorkPoolMapFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkPoolListAndMapPresenter> presenterProvider) {
    return new WorkPoolMapFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkPoolMapFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter in the fragment must stay non-private for this to
   * compile.
   */
  public static void injectPresenter(WorkPoolMapFragment instance,
      WorkPoolListAndMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
