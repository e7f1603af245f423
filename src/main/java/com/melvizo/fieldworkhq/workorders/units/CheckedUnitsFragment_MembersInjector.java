/*
 * Fills the two injected fields of a CheckedUnitsFragment. The LogoutUseCase is set through
 * BaseFragment_MembersInjector, and the fragment's own presenter is set directly. Each
 * injectMembers call takes a fresh value from each Provider, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.melvizo.fieldworkhq.workorders.units;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.units.CheckedUnitsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckedUnitsFragment_MembersInjector implements MembersInjector<CheckedUnitsFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CheckedUnitsPresenter> presenterProvider;

  public CheckedUnitsFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckedUnitsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckedUnitsFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckedUnitsPresenter> presenterProvider) {
    return new CheckedUnitsFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckedUnitsFragment instance) {
    // The base-class field is set before the subclass field, following the order from superclass
    // to subclass.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field from another class, which only works while presenter in
   * CheckedUnitsFragment is not private.
   */
  public static void injectPresenter(CheckedUnitsFragment instance, CheckedUnitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
