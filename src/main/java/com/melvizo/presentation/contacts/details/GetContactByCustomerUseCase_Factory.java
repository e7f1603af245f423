/*
 * Supplies GetContactByCustomerUseCase instances to Dagger. get() reads the ContactsRepository
 * provider each time and passes the result to newInstance, which calls the constructor, and create
 * wraps a provider in a new factory. Nothing is cached here, so every get() call returns a new use
 * case.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactByCustomerUseCase_Factory implements Factory<GetContactByCustomerUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactByCustomerUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactByCustomerUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetContactByCustomerUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactByCustomerUseCase_Factory(contactsRepositoryProvider);
  }

  public static GetContactByCustomerUseCase newInstance(ContactsRepository contactsRepository) {
    return new GetContactByCustomerUseCase(contactsRepository);
  }
}
