/*
 * Fills AddMaterialUsageActivity's injected fields from two providers: first the logout use case
 * through the base activity's injector, then the presenter. Each injectMembers call takes a fresh
 * value from each provider, so instance sharing depends on how each provider is scoped.
 * injectPresenter is static so it can set the package-visible presenter field directly on any
 * instance.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.material_usages.AddMaterialUsagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialUsageActivity_MembersInjector implements MembersInjector<AddMaterialUsageActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddMaterialUsagePresenter> presenterProvider;

  public AddMaterialUsageActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddMaterialUsagePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddMaterialUsageActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddMaterialUsagePresenter> presenterProvider) {
    return new AddMaterialUsageActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddMaterialUsageActivity instance) {
    // The base class's dependency is injected first, and the presenter field follows.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddMaterialUsageActivity instance,
      AddMaterialUsagePresenter presenter) {
    instance.presenter = presenter;
  }
}
