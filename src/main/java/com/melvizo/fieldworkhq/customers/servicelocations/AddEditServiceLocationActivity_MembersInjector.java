/*
 * Fills the two injected fields of an AddEditServiceLocationActivity: the logout use case declared
 * on AbstractBaseActivity, which is set through that class's own injector, and the screen's
 * presenter. The providers come in through create or the constructor, and injectMembers draws from
 * them.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.service_locations.add.AddEditServiceLocationPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditServiceLocationActivity_MembersInjector implements MembersInjector<AddEditServiceLocationActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddEditServiceLocationPresenter> presenterProvider;

  public AddEditServiceLocationActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEditServiceLocationPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditServiceLocationActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddEditServiceLocationPresenter> presenterProvider) {
    return new AddEditServiceLocationActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddEditServiceLocationActivity instance) {
    // The base-class field is set before the subclass's presenter. get runs on every injection, so
    // whether two activities share a presenter depends on how the provider's binding is scoped.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must not be private.
   */
  public static void injectPresenter(AddEditServiceLocationActivity instance, AddEditServiceLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
