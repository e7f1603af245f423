/*
 * Supplies GetContactsByCustomerUseCase instances to Dagger. get() reads the ContactsRepository
 * provider on each call and passes the result to newInstance, which invokes the constructor.
 * create wraps a provider in a new factory. No instance is held here, so every get() call returns
 * a new use case.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsByCustomerUseCase_Factory implements Factory<GetContactsByCustomerUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactsByCustomerUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactsByCustomerUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetContactsByCustomerUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactsByCustomerUseCase_Factory(contactsRepositoryProvider);
  }

  public static GetContactsByCustomerUseCase newInstance(ContactsRepository contactsRepository) {
    return new GetContactsByCustomerUseCase(contactsRepository);
  }
}
