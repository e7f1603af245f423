/*
 * Supplies GetContactByServiceLocationUseCase instances to Dagger. get() reads the
 * ContactsRepository provider on every call and hands the result to newInstance, which invokes the
 * constructor. create wraps a provider in a new factory. No instance is cached by this class, so
 * each get() call yields a separate use case.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactByServiceLocationUseCase_Factory implements Factory<GetContactByServiceLocationUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactByServiceLocationUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactByServiceLocationUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetContactByServiceLocationUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactByServiceLocationUseCase_Factory(contactsRepositoryProvider);
  }

  public static GetContactByServiceLocationUseCase newInstance(
      ContactsRepository contactsRepository) {
    return new GetContactByServiceLocationUseCase(contactsRepository);
  }
}
