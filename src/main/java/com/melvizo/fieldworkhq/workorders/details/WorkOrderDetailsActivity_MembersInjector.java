/*
 * Fills the injected fields of a WorkOrderDetailsActivity from three providers. injectMembers
 * first sets the logout use case through the base activity's injector, then sets the presenter,
 * then the roles manager. The static helpers each assign a single field directly.
 */
package com.melvizo.fieldworkhq.workorders.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.details.WorkOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailsActivity_MembersInjector implements MembersInjector<WorkOrderDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkOrderDetailsPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public WorkOrderDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrderDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  public static MembersInjector<WorkOrderDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrderDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new WorkOrderDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsActivity instance) {
    // Each provider's get() is called on every injectMembers call, so whether the activity
    // receives a fresh or shared instance depends on how each provider is bound.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  /**
   * The helper writes straight to the activity's presenter field, so that field must be reachable
   * from this package.
   */
  public static void injectPresenter(WorkOrderDetailsActivity instance,
      WorkOrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRolesManager(WorkOrderDetailsActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
