/*
 * Fills AddLocationAreaActivity's injected fields from two providers: first the base activity's
 * logout use case through the base injector, then the presenter. Each injectMembers call makes a
 * fresh get() on each provider, so whether screens share one presenter instance depends on how
 * that provider is scoped. injectPresenter is static and assigns the package-visible field
 * directly.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationAreaActivity_MembersInjector implements MembersInjector<AddLocationAreaActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddLocationAreaPresenter> presenterProvider;

  public AddLocationAreaActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddLocationAreaPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLocationAreaActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddLocationAreaPresenter> presenterProvider) {
    return new AddLocationAreaActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddLocationAreaActivity instance) {
    // The superclass field is set before the subclass field, following superclass-first order.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddLocationAreaActivity instance,
      AddLocationAreaPresenter presenter) {
    instance.presenter = presenter;
  }
}
