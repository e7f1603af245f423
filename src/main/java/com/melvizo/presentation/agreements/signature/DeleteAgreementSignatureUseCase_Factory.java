/*
 * Creates DeleteAgreementSignatureUseCase objects. Each get resolves the stored repository
 * provider and passes the result to newInstance, so every call yields a new use case around
 * whatever repository the provider supplies.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAgreementSignatureUseCase_Factory implements Factory<DeleteAgreementSignatureUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public DeleteAgreementSignatureUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public DeleteAgreementSignatureUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with no extra logic. newInstance instead takes a ready
   * repository and does not touch a provider.
   */
  public static DeleteAgreementSignatureUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new DeleteAgreementSignatureUseCase_Factory(agreementsRepositoryProvider);
  }

  public static DeleteAgreementSignatureUseCase newInstance(
      AgreementsRepository agreementsRepository) {
    return new DeleteAgreementSignatureUseCase(agreementsRepository);
  }
}
