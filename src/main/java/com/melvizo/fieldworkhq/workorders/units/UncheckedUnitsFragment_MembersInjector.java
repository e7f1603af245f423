/*
 * Fills the two injected fields of an UncheckedUnitsFragment. The LogoutUseCase goes through
 * BaseFragment_MembersInjector, and the presenter is written directly. Every injectMembers call
 * draws a new value from each Provider, so sharing between fragments depends on the scoping of
 * those providers.
 */
package com.melvizo.fieldworkhq.workorders.units;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.units.UncheckedUnitsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncheckedUnitsFragment_MembersInjector implements MembersInjector<UncheckedUnitsFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UncheckedUnitsPresenter> presenterProvider;

  public UncheckedUnitsFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedUnitsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UncheckedUnitsFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedUnitsPresenter> presenterProvider) {
    return new UncheckedUnitsFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UncheckedUnitsFragment instance) {
    // The inherited field is injected before the subclass's own field, following the order from
    // superclass to subclass.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field from outside the class, which requires presenter in UncheckedUnitsFragment
   * to have package visibility rather than private.
   */
  public static void injectPresenter(UncheckedUnitsFragment instance, UncheckedUnitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
