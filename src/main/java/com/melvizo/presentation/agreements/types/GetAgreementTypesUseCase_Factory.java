/*
 * Dagger factory for GetAgreementTypesUseCase. get reads the repository from the stored provider
 * on every call and passes it to newInstance, which runs the use case constructor. create wraps a
 * provider in a new factory, and newInstance serves callers that already have a repository.
 */
package com.melvizo.presentation.agreements.types;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreementTypesUseCase_Factory implements Factory<GetAgreementTypesUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public GetAgreementTypesUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public GetAgreementTypesUseCase get() {
    // The factory holds no instance of its own, so each call yields a new use case built from the
    // provider's current repository.
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static GetAgreementTypesUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new GetAgreementTypesUseCase_Factory(agreementsRepositoryProvider);
  }

  public static GetAgreementTypesUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new GetAgreementTypesUseCase(agreementsRepository);
  }
}
