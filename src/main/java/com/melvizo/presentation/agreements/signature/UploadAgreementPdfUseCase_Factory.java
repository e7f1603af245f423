/*
 * Dagger factory for UploadAgreementPdfUseCase. get takes the repository from the stored provider
 * on each call and passes it to newInstance, which calls the use case constructor. create wraps a
 * provider in a new factory, and newInstance builds directly from a repository that is already in
 * hand.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAgreementPdfUseCase_Factory implements Factory<UploadAgreementPdfUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public UploadAgreementPdfUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public UploadAgreementPdfUseCase get() {
    // The provider is queried on every call and this factory keeps no instance, so each get
    // returns a new use case object.
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static UploadAgreementPdfUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new UploadAgreementPdfUseCase_Factory(agreementsRepositoryProvider);
  }

  public static UploadAgreementPdfUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new UploadAgreementPdfUseCase(agreementsRepository);
  }
}
