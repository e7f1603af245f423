/*
 * Creates ImageSignaturePresenter objects from two providers, one for each signature use case.
 * Every get resolves both providers, upload first and then delete, and builds a new presenter
 * through newInstance. Whether the use cases are shared between presenters depends on what the
 * providers return.
 */
package com.melvizo.presentation.agreements.signature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSignaturePresenter_Factory implements Factory<ImageSignaturePresenter> {
  /**
   * Stored unresolved; the use cases are only obtained when get runs.
   */
  private final Provider<AddAgreementSignatureUseCase> addAgreementSignatureUseCaseProvider;

  private final Provider<DeleteAgreementSignatureUseCase> deleteAgreementSignatureUseCaseProvider;

  public ImageSignaturePresenter_Factory(
      Provider<AddAgreementSignatureUseCase> addAgreementSignatureUseCaseProvider,
      Provider<DeleteAgreementSignatureUseCase> deleteAgreementSignatureUseCaseProvider) {
    this.addAgreementSignatureUseCaseProvider = addAgreementSignatureUseCaseProvider;
    this.deleteAgreementSignatureUseCaseProvider = deleteAgreementSignatureUseCaseProvider;
  }

  @Override
  public ImageSignaturePresenter get() {
    return newInstance(addAgreementSignatureUseCaseProvider.get(), deleteAgreementSignatureUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behaviour.
   */
  public static ImageSignaturePresenter_Factory create(
      Provider<AddAgreementSignatureUseCase> addAgreementSignatureUseCaseProvider,
      Provider<DeleteAgreementSignatureUseCase> deleteAgreementSignatureUseCaseProvider) {
    return new ImageSignaturePresenter_Factory(addAgreementSignatureUseCaseProvider, deleteAgreementSignatureUseCaseProvider);
  }

  /**
   * Takes ready use cases instead of providers; get delegates here after resolving them.
   */
  public static ImageSignaturePresenter newInstance(
      AddAgreementSignatureUseCase addAgreementSignatureUseCase,
      DeleteAgreementSignatureUseCase deleteAgreementSignatureUseCase) {
    return new ImageSignaturePresenter(addAgreementSignatureUseCase, deleteAgreementSignatureUseCase);
  }
}
