/*
 * Fills an AddTargetPestActivity's injectable fields from two providers. The logout use case goes
 * through the base activity's injector and the target pest presenter is set here.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.target_pests.AddTargetPestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTargetPestActivity_MembersInjector implements MembersInjector<AddTargetPestActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddTargetPestPresenter> presenterProvider;

  public AddTargetPestActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddTargetPestPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the constructor's arguments, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddTargetPestActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddTargetPestPresenter> presenterProvider) {
    return new AddTargetPestActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  /**
   * Sets the inherited field first, then the presenter. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(AddTargetPestActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write from another class, so the presenter field must stay non-private.
   */
  public static void injectPresenter(AddTargetPestActivity instance,
      AddTargetPestPresenter presenter) {
    instance.presenter = presenter;
  }
}
