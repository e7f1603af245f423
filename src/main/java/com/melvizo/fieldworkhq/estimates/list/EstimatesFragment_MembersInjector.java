/*
 * Fills the injected fields of EstimatesFragment: injectMembers sets the logout use case through
 * the base fragment's injector first, then the presenter, taking a value from each provider on
 * every call.
 */
package com.melvizo.fieldworkhq.estimates.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.estimates.list.EstimatesPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimatesFragment_MembersInjector implements MembersInjector<EstimatesFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EstimatesPresenter> presenterProvider;

  public EstimatesFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EstimatesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EstimatesFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EstimatesPresenter> presenterProvider) {
    return new EstimatesFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EstimatesFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EstimatesFragment instance,
      EstimatesPresenter presenter) {
    // The presenter field is package-private, which lets this class in the same package assign it
    // directly.
    instance.presenter = presenter;
  }
}
