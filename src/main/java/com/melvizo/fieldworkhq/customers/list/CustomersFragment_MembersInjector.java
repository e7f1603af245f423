/*
 * Injects a CustomersFragment's dependencies. injectMembers takes a value from each provider, sets
 * the logout use case through BaseFragment's injector and then writes presenter directly. That
 * direct write needs the presenter field to be non-private and in the same package.
 * injectPresenter is static, so the field can be set without an injector instance.
 */
package com.melvizo.fieldworkhq.customers.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.customers.CustomersPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomersFragment_MembersInjector implements MembersInjector<CustomersFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CustomersPresenter> presenterProvider;

  public CustomersFragment_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CustomersPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomersFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CustomersPresenter> presenterProvider) {
    return new CustomersFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomersFragment instance) {
    // Base class members are filled first, then the subclass's own field.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomersFragment instance, CustomersPresenter presenter) {
    instance.presenter = presenter;
  }
}
