/*
 * Supplies EstimatesDetailsActivity's injected fields from three providers: the base class's
 * logout use case, the details presenter and the roles manager. injectMembers pulls one instance
 * from each provider and assigns them in a fixed order. The base activity's field is filled
 * through its own injector, then this class's fields are filled through the static helpers.
 */
package com.melvizo.fieldworkhq.estimates.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.estimates.details.EstimateDetailsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimatesDetailsActivity_MembersInjector
    implements MembersInjector<EstimatesDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * get is called on each provider once per injectMembers call.
   */
  private final Provider<EstimateDetailsPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public EstimatesDetailsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EstimateDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  public static MembersInjector<EstimatesDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EstimateDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new EstimatesDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(EstimatesDetailsActivity instance) {
    // The superclass field is filled first, then the fields declared in EstimatesDetailsActivity.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter is not private in the activity.
   */
  public static void injectPresenter(EstimatesDetailsActivity instance,
      EstimateDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this assigns the non-private rolesManager field directly.
   */
  public static void injectRolesManager(EstimatesDetailsActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
