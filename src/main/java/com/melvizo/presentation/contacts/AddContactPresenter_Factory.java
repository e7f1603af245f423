/*
 * Builds AddContactPresenter instances for Dagger. It holds one provider for ContactsRepository
 * and one for RolesManager. get() pulls a value from each and passes both, in constructor order,
 * to newInstance, which calls the @Inject constructor. create() wraps the two providers in a new
 * factory. Every get() call builds a new presenter.
 */
package com.melvizo.presentation.contacts;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenter_Factory implements Factory<AddContactPresenter> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public AddContactPresenter_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public AddContactPresenter get() {
    // Each call asks both providers again, so scoping is left entirely to how they were bound.
    return newInstance(contactsRepositoryProvider.get(), rolesManagerProvider.get());
  }

  public static AddContactPresenter_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AddContactPresenter_Factory(contactsRepositoryProvider, rolesManagerProvider);
  }

  public static AddContactPresenter newInstance(ContactsRepository contactsRepository,
      RolesManager rolesManager) {
    return new AddContactPresenter(contactsRepository, rolesManager);
  }
}
