/*
 * Builds ContactDetailsPresenter instances for Dagger from a ContactsRepository provider and a
 * RolesManager provider. get() asks each provider for a value and passes both to newInstance,
 * which calls the @Inject constructor in the same argument order. create() wraps the providers in
 * a new factory. Every get() call returns a new presenter.
 */
package com.melvizo.presentation.contacts;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsPresenter_Factory implements Factory<ContactDetailsPresenter> {
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public ContactDetailsPresenter_Factory(Provider<ContactsRepository> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public ContactDetailsPresenter get() {
    // Both providers are asked on every call, so any sharing depends on their bindings.
    return newInstance(repositoryProvider.get(), rolesManagerProvider.get());
  }

  public static ContactDetailsPresenter_Factory create(
      Provider<ContactsRepository> repositoryProvider, Provider<RolesManager> rolesManagerProvider) {
    return new ContactDetailsPresenter_Factory(repositoryProvider, rolesManagerProvider);
  }

  public static ContactDetailsPresenter newInstance(ContactsRepository repository,
      RolesManager rolesManager) {
    return new ContactDetailsPresenter(repository, rolesManager);
  }
}
