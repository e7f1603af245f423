/*
 * Fills the fragment's injected fields for Dagger: the logout use case through BaseFragment's
 * injector, then the presenter. Each injectMembers call takes one value from each provider;
 * whether repeated calls get the same presenter depends on the provider's scope, which is set
 * elsewhere. The order matches BaseFragment fields first, subclass fields second.
 */
package com.melvizo.fieldworkhq.work_pool;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.work_pool.WorkPoolListAndMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPoolListFragment_MembersInjector implements MembersInjector<WorkPoolListFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkPoolListAndMapPresenter> presenterProvider;

  public WorkPoolListFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkPoolListAndMapPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkPoolListFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkPoolListAndMapPresenter> presenterProvider) {
    return new WorkPoolListFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkPoolListFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkPoolListFragment instance,
      WorkPoolListAndMapPresenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class shares
    // its package.
    instance.presenter = presenter;
  }
}
