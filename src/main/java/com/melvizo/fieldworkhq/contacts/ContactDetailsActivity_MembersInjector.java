/*
 * Fills a ContactDetailsActivity's injected fields from two providers. injectMembers first sets
 * the base activity's LogoutUseCase through AbstractBaseActivity_MembersInjector, then sets the
 * presenter. create is a static factory that does the same as the constructor.
 */
package com.melvizo.fieldworkhq.contacts;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.contacts.details.ContactDetailsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsActivity_MembersInjector implements MembersInjector<ContactDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ContactDetailsPresenter> presenterProvider;

  public ContactDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContactDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContactDetailsPresenter> presenterProvider) {
    return new ContactDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactDetailsActivity instance) {
    // Each injectMembers call asks each provider for a value. Whether that value is a new instance
    // depends on how the provider is scoped.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactDetailsActivity instance,
      ContactDetailsPresenter presenter) {
    // Assigns the activity's field directly, so that field must stay visible within this package
    // and cannot be made private.
    instance.presenter = presenter;
  }
}
