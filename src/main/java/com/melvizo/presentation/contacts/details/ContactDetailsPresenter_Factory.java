/*
 * Builds ContactDetailsPresenter instances for Dagger from three providers, one for each
 * constructor argument. get() pulls a value from each provider on every call and passes them to
 * newInstance, which calls the constructor. create is the static way to wrap the providers in a
 * factory, and newInstance can be used directly when the dependencies are already at hand. This
 * class caches nothing, so any reuse of instances depends on the providers.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsPresenter_Factory implements Factory<ContactDetailsPresenter> {
  private final Provider<GetContactByCustomerUseCase> getContactByCustomerUseCaseProvider;

  private final Provider<GetContactByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public ContactDetailsPresenter_Factory(
      Provider<GetContactByCustomerUseCase> getContactByCustomerUseCaseProvider,
      Provider<GetContactByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getContactByCustomerUseCaseProvider = getContactByCustomerUseCaseProvider;
    this.getContactsByServiceLocationUseCaseProvider = getContactsByServiceLocationUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public ContactDetailsPresenter get() {
    // Provider values must follow the constructor's parameter order: customer use case,
    // service-location use case, then roles manager.
    return newInstance(getContactByCustomerUseCaseProvider.get(), getContactsByServiceLocationUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static ContactDetailsPresenter_Factory create(
      Provider<GetContactByCustomerUseCase> getContactByCustomerUseCaseProvider,
      Provider<GetContactByServiceLocationUseCase> getContactsByServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new ContactDetailsPresenter_Factory(getContactByCustomerUseCaseProvider, getContactsByServiceLocationUseCaseProvider, rolesManagerProvider);
  }

  public static ContactDetailsPresenter newInstance(
      GetContactByCustomerUseCase getContactByCustomerUseCase,
      GetContactByServiceLocationUseCase getContactsByServiceLocationUseCase,
      RolesManager rolesManager) {
    return new ContactDetailsPresenter(getContactByCustomerUseCase, getContactsByServiceLocationUseCase, rolesManager);
  }
}
