/*
 * Dagger members injector that fills AddContactsActivity's injected fields from two providers.
 * injectMembers first sets the base activity's logout use case through the base class's injector
 * and then sets the presenter. The providers are asked again on every call.
 */
package com.melvizo.fieldworkhq.contacts;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.contacts.add.AddContactPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsActivity_MembersInjector implements MembersInjector<AddContactsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddContactPresenter> presenterProvider;

  public AddContactsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddContactPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddContactsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddContactPresenter> presenterProvider) {
    return new AddContactsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddContactsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter in the activity is package-visible rather
   * than private.
   */
  public static void injectPresenter(AddContactsActivity instance,
      AddContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
