/*
 * Builds AddWorkOrderNotesPresenter for Dagger from two providers, one for each save use case.
 * create stores the providers, and get draws one use case from each on every call and passes them
 * to newInstance, so each get yields a new presenter.
 */
package com.melvizo.presentation.workorders.notes;

import com.melvizo.presentation.workorders.add.SaveNotesUseCase;
import com.melvizo.presentation.workorders.add.SavePrivateNotesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkOrderNotesPresenter_Factory implements Factory<AddWorkOrderNotesPresenter> {
  private final Provider<SaveNotesUseCase> saveNotesUseCaseProvider;

  private final Provider<SavePrivateNotesUseCase> savePrivateNotesUseCaseProvider;

  public AddWorkOrderNotesPresenter_Factory(Provider<SaveNotesUseCase> saveNotesUseCaseProvider,
      Provider<SavePrivateNotesUseCase> savePrivateNotesUseCaseProvider) {
    this.saveNotesUseCaseProvider = saveNotesUseCaseProvider;
    this.savePrivateNotesUseCaseProvider = savePrivateNotesUseCaseProvider;
  }

  @Override
  public AddWorkOrderNotesPresenter get() {
    // The technician-notes use case is passed first and the private-notes use case second,
    // matching the presenter constructor. Whether two presenters share use cases depends only on
    // the providers.
    return newInstance(saveNotesUseCaseProvider.get(), savePrivateNotesUseCaseProvider.get());
  }

  public static AddWorkOrderNotesPresenter_Factory create(
      Provider<SaveNotesUseCase> saveNotesUseCaseProvider,
      Provider<SavePrivateNotesUseCase> savePrivateNotesUseCaseProvider) {
    return new AddWorkOrderNotesPresenter_Factory(saveNotesUseCaseProvider, savePrivateNotesUseCaseProvider);
  }

  public static AddWorkOrderNotesPresenter newInstance(SaveNotesUseCase saveNotesUseCase,
      SavePrivateNotesUseCase savePrivateNotesUseCase) {
    return new AddWorkOrderNotesPresenter(saveNotesUseCase, savePrivateNotesUseCase);
  }
}
