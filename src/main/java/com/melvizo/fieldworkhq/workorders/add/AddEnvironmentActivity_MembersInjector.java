/*
 * Dagger MembersInjector for AddEnvironmentActivity. injectMembers sets the base activity's logout
 * use case first and then this activity's presenter, calling get on each provider every time it
 * runs. create is a static factory that does the same as the constructor.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.environment.AddEnvironmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEnvironmentActivity_MembersInjector implements MembersInjector<AddEnvironmentActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddEnvironmentPresenter> presenterProvider;

  public AddEnvironmentActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEnvironmentPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEnvironmentActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEnvironmentPresenter> presenterProvider) {
    return new AddEnvironmentActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddEnvironmentActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which requires this class to sit in the
   * activity's package; callers can use it without an injector instance.
   */
  public static void injectPresenter(AddEnvironmentActivity instance,
      AddEnvironmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
