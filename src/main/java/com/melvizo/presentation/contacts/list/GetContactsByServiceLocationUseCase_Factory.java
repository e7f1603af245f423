/*
 * Supplies GetContactsByServiceLocationUseCase instances to Dagger. get() reads the
 * ContactsRepository provider on every call and hands the result to newInstance, which calls the
 * constructor. create wraps a provider in a new factory. This class caches no instance, so each
 * get() call yields a separate use case.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsByServiceLocationUseCase_Factory implements Factory<GetContactsByServiceLocationUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactsByServiceLocationUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactsByServiceLocationUseCase get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static GetContactsByServiceLocationUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactsByServiceLocationUseCase_Factory(contactsRepositoryProvider);
  }

  public static GetContactsByServiceLocationUseCase newInstance(
      ContactsRepository contactsRepository) {
    return new GetContactsByServiceLocationUseCase(contactsRepository);
  }
}
