/*
 * Dagger factory for GetAgreementTypeUseCase. get reads the repository from the stored provider on
 * every call and hands it to newInstance, which calls the use case constructor. create wraps a
 * provider in a factory, and newInstance builds from a repository that is already available.
 */
package com.melvizo.presentation.agreements.types;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreementTypeUseCase_Factory implements Factory<GetAgreementTypeUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public GetAgreementTypeUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public GetAgreementTypeUseCase get() {
    // No instance is kept between calls, so each get call constructs a fresh use case around
    // whatever the provider returns.
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static GetAgreementTypeUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new GetAgreementTypeUseCase_Factory(agreementsRepositoryProvider);
  }

  public static GetAgreementTypeUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new GetAgreementTypeUseCase(agreementsRepository);
  }
}
