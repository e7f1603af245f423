/*
 * Fills the injectable fields of an AddCustomerActivity for Dagger. injectMembers takes one object
 * from each of the two providers. It passes the logout use case to the base-activity injector and
 * then assigns the presenter field directly. The providers are fixed at construction and queried
 * anew on every injection.
 */
package com.melvizo.fieldworkhq.customers.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.customers.add.AddCustomerPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCustomerActivity_MembersInjector implements MembersInjector<AddCustomerActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddCustomerPresenter> presenterProvider;

  public AddCustomerActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddCustomerPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCustomerActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddCustomerPresenter> presenterProvider) {
    return new AddCustomerActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  // Each call invokes get() on both providers, so whether an activity receives a shared or fresh
  // object depends on how those providers are scoped.
  @Override
  public void injectMembers(AddCustomerActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly rather than through a setter, so presenter must stay visible within
  // this package; a null argument is stored unchanged.
  public static void injectPresenter(AddCustomerActivity instance,
      AddCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
