/*
 * Sets a SignatureActivity's logout use case through the base activity's injector and its
 * presenter directly, calling get once on each provider per injectMembers call.
 */
package com.melvizo.fieldworkhq.workorders.signatures;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.signatures.SignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SignaturePresenter> presenterProvider;

  public SignatureActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SignaturePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SignaturePresenter> presenterProvider) {
    return new SignatureActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // The base activity's field is set first, then the activity's own presenter.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that assigns the package-visible field directly, so other injectors can reuse
   * it.
   */
  public static void injectPresenter(SignatureActivity instance, SignaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
