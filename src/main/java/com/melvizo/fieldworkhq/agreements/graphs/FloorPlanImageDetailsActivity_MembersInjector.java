/*
 * Fills a FloorPlanImageDetailsActivity's injected fields: first the logout use case declared on
 * the base activity, then the activity's own presenter, each taken from its provider on every
 * call. create is a static factory that does the same as the constructor.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.graphs.floor_plan.FloorPlanImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorPlanImageDetailsActivity_MembersInjector
    implements MembersInjector<FloorPlanImageDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FloorPlanImagePresenter> presenterProvider;

  public FloorPlanImageDetailsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FloorPlanImagePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FloorPlanImageDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FloorPlanImagePresenter> presenterProvider) {
    return new FloorPlanImageDetailsActivity_MembersInjector(
        logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FloorPlanImageDetailsActivity instance) {
    // Base-class injection runs first, so the superclass member is set before the subclass field.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment to the presenter field, which therefore cannot be private; being static, it
   * needs no injector instance.
   */
  public static void injectPresenter(
      FloorPlanImageDetailsActivity instance, FloorPlanImagePresenter presenter) {
    instance.presenter = presenter;
  }
}
