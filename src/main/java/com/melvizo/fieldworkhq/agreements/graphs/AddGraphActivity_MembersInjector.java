/*
 * Fills an AddGraphActivity's injected fields from two providers: the logout use case declared on
 * the base activity first, then the activity's own presenter. Each injectMembers call asks the
 * providers again, so whether instances are shared depends on each provider's scope.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.graphs.add.AddGraphPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGraphActivity_MembersInjector implements MembersInjector<AddGraphActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddGraphPresenter> presenterProvider;

  public AddGraphActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddGraphPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddGraphActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddGraphPresenter> presenterProvider) {
    return new AddGraphActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddGraphActivity instance) {
    // The base-class member is set before the subclass member, keeping superclass-first order.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment to the presenter field, which therefore cannot be private; being static, it
   * needs no injector instance.
   */
  public static void injectPresenter(AddGraphActivity instance, AddGraphPresenter presenter) {
    instance.presenter = presenter;
  }
}
