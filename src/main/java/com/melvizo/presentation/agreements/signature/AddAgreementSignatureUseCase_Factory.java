/*
 * Creates AddAgreementSignatureUseCase objects. Each get resolves the stored repository provider
 * and calls newInstance, giving a new use case every time; the repository instance is whatever the
 * provider returns.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAgreementSignatureUseCase_Factory implements Factory<AddAgreementSignatureUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public AddAgreementSignatureUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public AddAgreementSignatureUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with no extra logic. newInstance instead takes a ready
   * repository and skips the provider.
   */
  public static AddAgreementSignatureUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new AddAgreementSignatureUseCase_Factory(agreementsRepositoryProvider);
  }

  public static AddAgreementSignatureUseCase newInstance(
      AgreementsRepository agreementsRepository) {
    return new AddAgreementSignatureUseCase(agreementsRepository);
  }
}
