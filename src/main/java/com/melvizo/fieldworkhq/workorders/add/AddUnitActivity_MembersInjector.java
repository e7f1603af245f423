/*
 * Fills an AddUnitActivity's injectable fields from two providers. The logout use case goes
 * through the base activity's injector and the unit presenter is set here.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.units.AddUnitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUnitActivity_MembersInjector implements MembersInjector<AddUnitActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddUnitPresenter> presenterProvider;

  public AddUnitActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddUnitPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<AddUnitActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddUnitPresenter> presenterProvider) {
    return new AddUnitActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  /**
   * The inherited field is set before the presenter, with one get() per provider per call.
   */
  @Override
  public void injectMembers(AddUnitActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so it cannot be made private.
   */
  public static void injectPresenter(AddUnitActivity instance, AddUnitPresenter presenter) {
    instance.presenter = presenter;
  }
}
