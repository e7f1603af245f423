/*
 * Dagger members injector that fills the injected fields of CustomerDetailsActivity from two
 * providers. injectMembers sets the logout use case through the base activity's injector, then the
 * presenter, calling get() on each provider once per call. The static inject helpers assign fields
 * directly, so those fields must stay visible to this package.
 */
package com.melvizo.fieldworkhq.customers.details;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.customers.details.CustomerDetailsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsActivity_MembersInjector implements MembersInjector<CustomerDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CustomerDetailsPresenter> presenterProvider;

  public CustomerDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CustomerDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used by generated components; it only wraps the two providers and resolves
   * nothing yet.
   */
  public static MembersInjector<CustomerDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CustomerDetailsPresenter> presenterProvider) {
    return new CustomerDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsActivity instance) {
    // The logout use case is a field of the base activity, so the base class's injector writes it;
    // the presenter is this class's own field.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerDetailsActivity instance,
      CustomerDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
