/*
 * Fills the injected members of GraphsActivity from two providers. injectMembers first sets the
 * base activity's logout use case through AbstractBaseActivity_MembersInjector, then the
 * GraphsPresenter, calling get on each provider once per call, so a provider that creates new
 * objects gives each activity its own presenter.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GraphsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphsActivity_MembersInjector implements MembersInjector<GraphsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GraphsPresenter> presenterProvider;

  public GraphsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GraphsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor with the same two providers.
   */
  public static MembersInjector<GraphsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GraphsPresenter> presenterProvider) {
    return new GraphsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GraphsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(
        instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter straight into the package-visible field; the caller has to pass a
   * presenter before the activity's onCreate calls setView on it.
   */
  public static void injectPresenter(GraphsActivity instance, GraphsPresenter presenter) {
    instance.presenter = presenter;
  }
}
