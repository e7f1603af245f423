/*
 * Dagger MembersInjector that fills AddConditionActivity's injected fields from two providers.
 * injectMembers first sets the logout use case through the base activity's injector, then the
 * presenter, calling get on each provider every time it runs. create is a static factory that does
 * the same as the constructor.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.conditions.AddConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConditionActivity_MembersInjector implements MembersInjector<AddConditionActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddConditionPresenter> presenterProvider;

  public AddConditionActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddConditionPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddConditionActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddConditionPresenter> presenterProvider) {
    return new AddConditionActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddConditionActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which is why this class lives in the
   * activity's package; callers can use it without an injector instance.
   */
  public static void injectPresenter(AddConditionActivity instance,
      AddConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
