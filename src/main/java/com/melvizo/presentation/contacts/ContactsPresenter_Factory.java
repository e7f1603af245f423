/*
 * Builds ContactsPresenter instances for Dagger from a ContactsRepository provider and a
 * RolesManager provider. get() takes a value from each and passes them to newInstance, which calls
 * the @Inject constructor in that order. create() wraps the two providers in a new factory. Every
 * get() call builds a new presenter.
 */
package com.melvizo.presentation.contacts;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public ContactsPresenter_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // The providers are queried on every call, so repository and role manager sharing follows
    // their bindings.
    return newInstance(contactsRepositoryProvider.get(), rolesManagerProvider.get());
  }

  public static ContactsPresenter_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new ContactsPresenter_Factory(contactsRepositoryProvider, rolesManagerProvider);
  }

  public static ContactsPresenter newInstance(ContactsRepository contactsRepository,
      RolesManager rolesManager) {
    return new ContactsPresenter(contactsRepository, rolesManager);
  }
}
