/*
 * Dagger factory that builds SignaturePresenter from a SaveSignatureUseCase provider. get()
 * resolves the provider and calls newInstance, which runs the @Inject constructor. Every call
 * therefore yields a new presenter with its own subscription container.
 */
package com.melvizo.presentation.workorders.signatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<SaveSignatureUseCase> saveCoordinatesSignatureUseCaseProvider;

  public SignaturePresenter_Factory(
      Provider<SaveSignatureUseCase> saveCoordinatesSignatureUseCaseProvider) {
    this.saveCoordinatesSignatureUseCaseProvider = saveCoordinatesSignatureUseCaseProvider;
  }

  @Override
  public SignaturePresenter get() {
    return newInstance(saveCoordinatesSignatureUseCaseProvider.get());
  }

  public static SignaturePresenter_Factory create(
      Provider<SaveSignatureUseCase> saveCoordinatesSignatureUseCaseProvider) {
    return new SignaturePresenter_Factory(saveCoordinatesSignatureUseCaseProvider);
  }

  public static SignaturePresenter newInstance(
      SaveSignatureUseCase saveCoordinatesSignatureUseCase) {
    // The constructor also prepares the presenter's disposable container, so the returned object
    // needs only setView before a save.
    return new SignaturePresenter(saveCoordinatesSignatureUseCase);
  }
}
