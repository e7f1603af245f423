/*
 * Supplies EditAgreementUseCase instances to Dagger from a single AgreementsRepository provider.
 * create wraps the provider in a factory. get resolves the provider on each call and passes the
 * repository to newInstance, which calls the use case constructor. newInstance can also be called
 * directly whenever a repository is already in hand.
 */
package com.melvizo.presentation.agreements.edit;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAgreementUseCase_Factory implements Factory<EditAgreementUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public EditAgreementUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public EditAgreementUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static EditAgreementUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new EditAgreementUseCase_Factory(agreementsRepositoryProvider);
  }

  public static EditAgreementUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new EditAgreementUseCase(agreementsRepository);
  }
}
