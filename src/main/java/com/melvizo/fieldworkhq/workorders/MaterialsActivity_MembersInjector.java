/*
 * Sets a MaterialsActivity's injected fields from two Dagger providers. injectMembers first gives
 * the base activity its LogoutUseCase, then sets the presenter. Each injectMembers call asks each
 * provider once, so whether instances are shared depends on the providers.
 */
package com.melvizo.fieldworkhq.workorders;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.line_items.materials.MaterialsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialsActivity_MembersInjector implements MembersInjector<MaterialsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<MaterialsPresenter> presenterProvider;

  public MaterialsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MaterialsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaterialsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MaterialsPresenter> presenterProvider) {
    // Stores the providers without calling them.
    return new MaterialsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MaterialsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why that field is not private in the
   * activity.
   */
  public static void injectPresenter(MaterialsActivity instance, MaterialsPresenter presenter) {
    instance.presenter = presenter;
  }
}
