/*
 * Fills a LoginActivity's injected fields. These are the logout use case declared on the base
 * activity and the login presenter, each taken from its Provider when injectMembers runs.
 */
package com.melvizo.fieldworkhq.login;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.login.LoginPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set first, then the subclass field. Each get() asks its provider for
    // an instance at injection time.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the same package as
   * LoginActivity.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
