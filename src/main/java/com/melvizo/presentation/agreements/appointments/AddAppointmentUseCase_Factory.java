/*
 * Supplies AddAppointmentUseCase instances to Dagger from a single AgreementsRepository provider.
 * create wraps that provider in a factory. get resolves it on each call and hands the repository
 * to newInstance, which calls the use case constructor. newInstance can also be used directly when
 * a repository is already available.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppointmentUseCase_Factory implements Factory<AddAppointmentUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public AddAppointmentUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public AddAppointmentUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static AddAppointmentUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new AddAppointmentUseCase_Factory(agreementsRepositoryProvider);
  }

  public static AddAppointmentUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new AddAppointmentUseCase(agreementsRepository);
  }
}
