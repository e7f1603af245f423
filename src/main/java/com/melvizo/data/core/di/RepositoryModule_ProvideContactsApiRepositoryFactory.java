/*
 * Turns a ContactsApi into the ContactsRepository binding via
 * RepositoryModule.provideContactsApiRepository, one new instance per call to get, since nothing
 * here stores the result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.contacts.ContactsApi;
import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactsApiRepositoryFactory implements Factory<ContactsRepository> {
  private final RepositoryModule module;

  private final Provider<ContactsApi> contactsApiProvider;

  public RepositoryModule_ProvideContactsApiRepositoryFactory(RepositoryModule module,
      Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public ContactsRepository get() {
    return provideContactsApiRepository(module, contactsApiProvider.get());
  }

  /**
   * Same result as calling the constructor; it only stores the two arguments.
   */
  public static RepositoryModule_ProvideContactsApiRepositoryFactory create(RepositoryModule module,
      Provider<ContactsApi> contactsApiProvider) {
    return new RepositoryModule_ProvideContactsApiRepositoryFactory(module, contactsApiProvider);
  }

  /**
   * Static entry that does the work for get: calls the module method with an already resolved
   * ContactsApi and throws NullPointerException if it returns null.
   */
  public static ContactsRepository provideContactsApiRepository(RepositoryModule instance,
      ContactsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsApiRepository(api));
  }
}
