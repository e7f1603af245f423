/*
 * Fills AgreementsFragment's injected fields from two providers: the logout use case through
 * BaseFragment_MembersInjector, and the presenter directly. Each injectMembers call asks each
 * provider for a value, so whether the fragment gets a shared or a new instance depends on the
 * provider.
 */
package com.melvizo.fieldworkhq.agreements.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.agreements.list.AgreementsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementsFragment_MembersInjector
    implements MembersInjector<AgreementsFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AgreementsPresenter> presenterProvider;

  public AgreementsFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementsFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AgreementsPresenter> presenterProvider) {
    return new AgreementsFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AgreementsFragment instance) {
    // The base-class field is set first, then the presenter.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter is not private and this class shares
   * the fragment's package.
   */
  public static void injectPresenter(AgreementsFragment instance, AgreementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
