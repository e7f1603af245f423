/*
 * Supplies AddContactPresenter instances to the Dagger graph. It stores one Provider for each of
 * the presenter's three dependencies. Each get() call resolves all three providers and passes them
 * to newInstance. create() wires the providers into a new factory, and newInstance builds a
 * presenter from dependencies already in hand.
 */
package com.melvizo.presentation.contacts.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.contacts.edit.EditContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenter_Factory implements Factory<AddContactPresenter> {
  private final Provider<AddContactUseCase> addContactUseCaseProvider;

  private final Provider<EditContactUseCase> editContactUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public AddContactPresenter_Factory(Provider<AddContactUseCase> addContactUseCaseProvider,
      Provider<EditContactUseCase> editContactUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.addContactUseCaseProvider = addContactUseCaseProvider;
    this.editContactUseCaseProvider = editContactUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public AddContactPresenter get() {
    // The order must match the AddContactPresenter constructor: the add use case, then the edit
    // use case, then rolesManager.
    return newInstance(addContactUseCaseProvider.get(), editContactUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static AddContactPresenter_Factory create(
      Provider<AddContactUseCase> addContactUseCaseProvider,
      Provider<EditContactUseCase> editContactUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AddContactPresenter_Factory(addContactUseCaseProvider, editContactUseCaseProvider, rolesManagerProvider);
  }

  public static AddContactPresenter newInstance(AddContactUseCase addContactUseCase,
      EditContactUseCase editContactUseCase, RolesManager rolesManager) {
    return new AddContactPresenter(addContactUseCase, editContactUseCase, rolesManager);
  }
}
