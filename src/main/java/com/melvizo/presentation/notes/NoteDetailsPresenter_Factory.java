/*
 * Builds NoteDetailsPresenter objects for the dependency graph from providers of its three
 * dependencies: the add use case, the edit use case and the roles manager. Instances are built
 * through get() or newInstance.
 */
package com.melvizo.presentation.notes;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailsPresenter_Factory implements Factory<NoteDetailsPresenter> {
  private final Provider<AddNoteUseCase> addNoteUseCaseProvider;

  private final Provider<EditNoteUseCase> editNoteUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public NoteDetailsPresenter_Factory(Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<EditNoteUseCase> editNoteUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.addNoteUseCaseProvider = addNoteUseCaseProvider;
    this.editNoteUseCaseProvider = editNoteUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  /**
   * Every call asks each provider for a value and constructs a new presenter. Nothing is cached in
   * this factory.
   */
  @Override
  public NoteDetailsPresenter get() {
    return newInstance(addNoteUseCaseProvider.get(), editNoteUseCaseProvider.get(), rolesManagerProvider.get());
  }

  /**
   * Only wraps the providers. No presenter is built until get() is called.
   */
  public static NoteDetailsPresenter_Factory create(Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<EditNoteUseCase> editNoteUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new NoteDetailsPresenter_Factory(addNoteUseCaseProvider, editNoteUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Builds a presenter straight from dependencies that are already resolved, without going through
   * any provider.
   */
  public static NoteDetailsPresenter newInstance(AddNoteUseCase addNoteUseCase,
      EditNoteUseCase editNoteUseCase, RolesManager rolesManager) {
    return new NoteDetailsPresenter(addNoteUseCase, editNoteUseCase, rolesManager);
  }
}
