/*
 * Gives a WorkOrdersHistoryActivity its dependencies. injectMembers takes one instance from each
 * provider and writes the base activity's logout use case and then the presenter field. The
 * providers are stored at construction and read only when injectMembers runs, so each injection
 * gets whatever its provider returns at that moment. The direct write in injectPresenter depends
 * on the presenter field not being private.
 */
package com.melvizo.fieldworkhq.workorders.history;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.history.WorkOrdersHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrdersHistoryActivity_MembersInjector implements MembersInjector<WorkOrdersHistoryActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkOrdersHistoryPresenter> presenterProvider;

  public WorkOrdersHistoryActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrdersHistoryPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkOrdersHistoryActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrdersHistoryPresenter> presenterProvider) {
    return new WorkOrdersHistoryActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersHistoryActivity instance) {
    // The base-class member is written first, then this activity's own field.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkOrdersHistoryActivity instance,
      WorkOrdersHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
