/*
 * Supplies AddContactUseCase instances to the Dagger graph from a single ContactsRepository
 * provider. Each get() call resolves that provider and builds a new use case. newInstance builds
 * one from a repository already in hand.
 */
package com.melvizo.presentation.contacts.add;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactUseCase_Factory implements Factory<AddContactUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public AddContactUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public AddContactUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static AddContactUseCase_Factory create(Provider<ContactsRepository> contactsRepositoryProvider) {
    return new AddContactUseCase_Factory(contactsRepositoryProvider);
  }

  public static AddContactUseCase newInstance(ContactsRepository contactsRepository) {
    return new AddContactUseCase(contactsRepository);
  }
}
