/*
 * Fills an InvoicesFragment's injected fields from two providers: the logout use case declared in
 * BaseFragment and the fragment's own presenter. injectMembers fills the base-class field first.
 * Each call gets new values from the providers, so whether the presenter is shared depends on how
 * its provider is scoped.
 */
package com.melvizo.fieldworkhq.invoices;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.invoices.InvoicesPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesFragment_MembersInjector implements MembersInjector<InvoicesFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<InvoicesPresenter> presenterProvider;

  public InvoicesFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<InvoicesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoicesFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<InvoicesPresenter> presenterProvider) {
    return new InvoicesFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoicesFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must not be private.
   */
  public static void injectPresenter(InvoicesFragment instance, InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
