/*
 * Supplies EditContactUseCase instances to Dagger. get() reads the ContactsRepository provider on
 * each call and passes the result to newInstance, which calls the constructor, and create wraps a
 * provider in a new factory. Nothing is cached, so each get() builds a new use case.
 */
package com.melvizo.presentation.contacts.edit;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditContactUseCase_Factory implements Factory<EditContactUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public EditContactUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public EditContactUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static EditContactUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new EditContactUseCase_Factory(contactsRepositoryProvider);
  }

  public static EditContactUseCase newInstance(ContactsRepository contactsRepository) {
    return new EditContactUseCase(contactsRepository);
  }
}
