/*
 * Fills the injectable fields of an AddAgreementsActivity from three Dagger providers given at
 * construction. injectMembers asks each provider for a value at the moment of the call, so a
 * provider that builds new objects yields fresh ones per injection. The logout use case is set
 * through the base activity's injector first, then the presenter and resources are assigned
 * directly to the activity's fields.
 */
package com.melvizo.fieldworkhq.agreements.add;

import android.content.res.Resources;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.add.AddAgreementsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAgreementsActivity_MembersInjector implements MembersInjector<AddAgreementsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddAgreementsPresenter> presenterProvider;

  private final Provider<Resources> resourcesProvider;

  public AddAgreementsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddAgreementsPresenter> presenterProvider,
      Provider<Resources> resourcesProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AddAgreementsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddAgreementsPresenter> presenterProvider,
      Provider<Resources> resourcesProvider) {
    return new AddAgreementsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AddAgreementsActivity instance) {
    // The base-class field goes first, so the inherited dependency is in place before the
    // activity's own fields are filled.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so callers can set the presenter on an activity without holding an injector instance;
   * it assigns the field with no null check.
   */
  public static void injectPresenter(AddAgreementsActivity instance,
      AddAgreementsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResources(AddAgreementsActivity instance, Resources resources) {
    instance.resources = resources;
  }
}
