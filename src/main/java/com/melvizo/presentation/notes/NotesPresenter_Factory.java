/*
 * Builds NotesPresenter objects from providers of the notes use case and the roles manager. get()
 * resolves both providers on each call, and newInstance takes values that are already resolved.
 */
package com.melvizo.presentation.notes;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final Provider<GetNotesUseCase> getNotesUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public NotesPresenter_Factory(Provider<GetNotesUseCase> getNotesUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getNotesUseCaseProvider = getNotesUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public NotesPresenter get() {
    // Each call gets a fresh value from both providers and builds a new presenter.
    return newInstance(getNotesUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static NotesPresenter_Factory create(Provider<GetNotesUseCase> getNotesUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    // Stores the providers only. No presenter is created until get() is called.
    return new NotesPresenter_Factory(getNotesUseCaseProvider, rolesManagerProvider);
  }

  public static NotesPresenter newInstance(GetNotesUseCase getNotesUseCase,
      RolesManager rolesManager) {
    // Constructs the presenter directly, without going through any provider.
    return new NotesPresenter(getNotesUseCase, rolesManager);
  }
}
