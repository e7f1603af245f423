/*
 * Fills the fragment's injected fields from two providers: the logout use case goes through the
 * base fragment's injector and the presenter is written straight into the package-visible field.
 * injectMembers asks each provider for a value on every call, base member first.
 */
package com.melvizo.fieldworkhq.workorders.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.list.WorkOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrdersFragment_MembersInjector implements MembersInjector<WorkOrdersFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkOrdersPresenter> presenterProvider;

  /**
   * Both providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public WorkOrdersFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrdersPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkOrdersFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrdersPresenter> presenterProvider) {
    return new WorkOrdersFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter can be set directly; it relies on this class sharing the fragment's
   * package.
   */
  public static void injectPresenter(WorkOrdersFragment instance,
      WorkOrdersPresenter presenter) {
    instance.presenter = presenter;
  }
}
