/*
 * Injects TargetPestsActivity's fields from Dagger providers. injectMembers takes one instance
 * from each provider: it sets the base activity's logout use case through AbstractBaseActivity's
 * injector, then sets the presenter. The static create and injectPresenter methods let a component
 * build this injector or set the field directly. Because the presenter field is package-private,
 * injectPresenter can assign it from this package.
 */
package com.melvizo.fieldworkhq.workorders;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.target_pests.TargetPestsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetPestsActivity_MembersInjector implements MembersInjector<TargetPestsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<TargetPestsPresenter> presenterProvider;

  public TargetPestsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TargetPestsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TargetPestsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TargetPestsPresenter> presenterProvider) {
    return new TargetPestsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TargetPestsActivity instance) {
    // Base-class fields are filled before the subclass's own presenter.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TargetPestsActivity instance,
      TargetPestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
