/*
 * Builds ContactsPresenter instances for Dagger from three providers, one for each constructor
 * argument. get() pulls a value from every provider on each call and forwards them to newInstance,
 * which calls the constructor. create is the static way to wrap the providers in a factory, and
 * newInstance serves callers that already hold the dependencies. This class caches nothing, so any
 * reuse depends on the providers.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<GetContactsByCustomerUseCase> getContactsByCustomerUseCaseProvider;

  private final Provider<GetContactsByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public ContactsPresenter_Factory(
      Provider<GetContactsByCustomerUseCase> getContactsByCustomerUseCaseProvider,
      Provider<GetContactsByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getContactsByCustomerUseCaseProvider = getContactsByCustomerUseCaseProvider;
    this.getContactsByServiceLocationUseCaseProvider = getContactsByServiceLocationUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Provider values follow the constructor's parameter order: customer use case,
    // service-location use case, then roles manager.
    return newInstance(getContactsByCustomerUseCaseProvider.get(), getContactsByServiceLocationUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static ContactsPresenter_Factory create(
      Provider<GetContactsByCustomerUseCase> getContactsByCustomerUseCaseProvider,
      Provider<GetContactsByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new ContactsPresenter_Factory(getContactsByCustomerUseCaseProvider, getContactsByServiceLocationUseCaseProvider, rolesManagerProvider);
  }

  public static ContactsPresenter newInstance(
      GetContactsByCustomerUseCase getContactsByCustomerUseCase,
      GetContactsByServiceLocationUseCase getContactsByServiceLocationUseCase,
      RolesManager rolesManager) {
    return new ContactsPresenter(getContactsByCustomerUseCase, getContactsByServiceLocationUseCase, rolesManager);
  }
}
