/*
 * Fills the injected fields of an EmailActivity from two providers. The logout use case goes
 * through the base activity's injector, and the presenter is assigned straight to the activity's
 * field.
 */
package com.melvizo.fieldworkhq.emails;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.emails.EmailPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EmailPresenter> presenterProvider;

  public EmailActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EmailPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<EmailPresenter> presenterProvider) {
    return new EmailActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  /**
   * Calls get() on both providers on every injection and fills the base-class field before the
   * presenter.
   */
  @Override
  public void injectMembers(EmailActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which is why that field is not private.
   */
  public static void injectPresenter(EmailActivity instance, EmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
