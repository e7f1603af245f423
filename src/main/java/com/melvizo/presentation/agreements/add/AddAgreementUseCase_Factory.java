/*
 * Supplies AddAgreementUseCase objects from a Provider of AgreementsRepository. get() asks the
 * provider for a repository on every call and passes it to newInstance, so each call returns a new
 * use case; create only wraps the provider, and newInstance builds a use case straight from a
 * repository.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAgreementUseCase_Factory implements Factory<AddAgreementUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public AddAgreementUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public AddAgreementUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static AddAgreementUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new AddAgreementUseCase_Factory(agreementsRepositoryProvider);
  }

  public static AddAgreementUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new AddAgreementUseCase(agreementsRepository);
  }
}
