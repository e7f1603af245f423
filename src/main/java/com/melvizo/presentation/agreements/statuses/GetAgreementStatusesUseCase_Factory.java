/*
 * Dagger factory for GetAgreementStatusesUseCase. get reads the repository from the stored
 * provider on every call and passes it to newInstance, which runs the use case constructor. create
 * wraps a provider in a factory, and newInstance builds from a repository the caller already
 * holds.
 */
package com.melvizo.presentation.agreements.statuses;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreementStatusesUseCase_Factory implements Factory<GetAgreementStatusesUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public GetAgreementStatusesUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public GetAgreementStatusesUseCase get() {
    // Nothing is cached here. Two get calls produce two separate use cases, even if the provider
    // returns the same repository both times.
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static GetAgreementStatusesUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new GetAgreementStatusesUseCase_Factory(agreementsRepositoryProvider);
  }

  public static GetAgreementStatusesUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new GetAgreementStatusesUseCase(agreementsRepository);
  }
}
