/*
 * Dagger members injector for AddMaterialsActivity. It keeps one provider for each injected field,
 * and injectMembers asks each provider for a value only at injection time, not when the injector
 * is built. The static injectPresenter writes the activity's package-visible presenter field
 * directly, so that field must not be private.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.line_items.materials.AddMaterialsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialsActivity_MembersInjector implements MembersInjector<AddMaterialsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddMaterialsPresenter> presenterProvider;

  public AddMaterialsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddMaterialsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddMaterialsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddMaterialsPresenter> presenterProvider) {
    return new AddMaterialsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddMaterialsActivity instance) {
    // The logout use case declared on AbstractBaseActivity is filled before the subclass's own
    // presenter.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddMaterialsActivity instance,
      AddMaterialsPresenter presenter) {
    instance.presenter = presenter;
  }
}
