/*
 * Supplies a ContactsActivity with its dependencies through Dagger. The two providers are held
 * from construction, and injectMembers takes one value from each and writes it into the activity.
 * The logout use case goes through the base activity's injector helper, so the inherited field is
 * filled the same way as on other activities. The presenter field is then set directly.
 */
package com.melvizo.fieldworkhq.contacts;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.contacts.list.ContactsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ContactsPresenter> presenterProvider;

  public ContactsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContactsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContactsPresenter> presenterProvider) {
    return new ContactsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so presenter must stay non-private in
   * ContactsActivity for this to compile.
   */
  public static void injectPresenter(ContactsActivity instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
