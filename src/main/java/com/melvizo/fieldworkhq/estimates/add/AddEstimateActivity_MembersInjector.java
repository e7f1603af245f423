/*
 * Gives an AddEstimateActivity its dependencies through Dagger's MembersInjector. It holds three
 * providers, and injectMembers takes one value from each and writes it straight into the
 * activity's fields: first the logout use case through the base activity's injector, then the
 * presenter, then the roles manager.
 */
package com.melvizo.fieldworkhq.estimates.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.estimates.add.AddEstimatePresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEstimateActivity_MembersInjector implements MembersInjector<AddEstimateActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddEstimatePresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public AddEstimateActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEstimatePresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddEstimateActivity> create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEstimatePresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AddEstimateActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(AddEstimateActivity instance) {
    // Each injection asks the provider again, so whether the activity gets a shared or a new
    // object depends on how that provider is set up.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible to this package; callers can also use
   * it to set a presenter without a provider.
   */
  public static void injectPresenter(AddEstimateActivity instance, AddEstimatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRolesManager(AddEstimateActivity instance, RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
