/*
 * Dagger members injector that fills the notes activity's injected fields. injectMembers first
 * hands the logout use case to the base-class injector and then sets the presenter. Both values
 * come from a fresh get() on their providers at each call, so whether instances are shared depends
 * on how those providers are scoped.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.notes.AddWorkOrderNotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkOrderNotesActivity_MembersInjector implements MembersInjector<AddWorkOrderNotesActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddWorkOrderNotesPresenter> presenterProvider;

  public AddWorkOrderNotesActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddWorkOrderNotesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddWorkOrderNotesActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddWorkOrderNotesPresenter> presenterProvider) {
    return new AddWorkOrderNotesActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddWorkOrderNotesActivity instance) {
    // The inherited field is filled through the base activity's own injector, so one call covers
    // both class levels.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that writes the package-private presenter field directly.
   */
  public static void injectPresenter(AddWorkOrderNotesActivity instance,
      AddWorkOrderNotesPresenter presenter) {
    instance.presenter = presenter;
  }
}
