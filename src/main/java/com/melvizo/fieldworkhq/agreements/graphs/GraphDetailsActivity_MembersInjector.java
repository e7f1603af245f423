/*
 * Fills the injected members of GraphDetailsActivity from two providers. injectMembers first sets
 * the base activity's logout use case through AbstractBaseActivity_MembersInjector, then sets the
 * GraphDetailsPresenter, calling get on each provider once per call.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.graphs.details.GraphDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphDetailsActivity_MembersInjector
    implements MembersInjector<GraphDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GraphDetailsPresenter> presenterProvider;

  public GraphDetailsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GraphDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so either entry point yields the same
   * injector.
   */
  public static MembersInjector<GraphDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GraphDetailsPresenter> presenterProvider) {
    return new GraphDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GraphDetailsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(
        instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so it can set the presenter without an injector instance; the value is written directly
   * to the package-visible field without any check.
   */
  public static void injectPresenter(
      GraphDetailsActivity instance, GraphDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
