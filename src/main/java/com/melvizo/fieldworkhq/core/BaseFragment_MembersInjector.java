/*
 * Fills BaseFragment's package-private logoutUseCase: injectMembers calls the provider's get() for
 * each fragment and passes the result to the static injectLogoutUseCase, which writes the field
 * directly, and create offers a static way to build this injector.
 */
package com.melvizo.fieldworkhq.core;

import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public BaseFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new BaseFragment_MembersInjector(logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static void injectLogoutUseCase(
      BaseFragment instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
