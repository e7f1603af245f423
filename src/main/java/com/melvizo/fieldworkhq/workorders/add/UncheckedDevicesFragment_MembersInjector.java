/*
 * Sets the two injectable fields of an UncheckedDevicesFragment from providers captured at
 * construction. The logout use case goes through the base fragment's injector helper, then the
 * presenter is assigned directly. Each injectMembers call takes a fresh value from every provider
 * at that moment rather than caching one.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.UncheckedDevicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UncheckedDevicesFragment_MembersInjector implements MembersInjector<UncheckedDevicesFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UncheckedDevicesPresenter> presenterProvider;

  public UncheckedDevicesFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDevicesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are read later by
   * injectMembers.
   */
  public static MembersInjector<UncheckedDevicesFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UncheckedDevicesPresenter> presenterProvider) {
    return new UncheckedDevicesFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UncheckedDevicesFragment instance) {
    // Fills the inherited base-fragment field before this class's own presenter field.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set without an injector. It assigns the fragment's non-private
   * presenter field as given, without a null check.
   */
  public static void injectPresenter(UncheckedDevicesFragment instance,
      UncheckedDevicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
