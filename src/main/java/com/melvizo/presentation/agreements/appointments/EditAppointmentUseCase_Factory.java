/*
 * Provides EditAppointmentUseCase instances to Dagger from a single AgreementsRepository provider.
 * create builds the factory around that provider. Each get call resolves the provider again and
 * passes the repository to newInstance, which invokes the use case constructor. newInstance also
 * lets callers build the use case directly from a repository they already hold.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAppointmentUseCase_Factory
    implements Factory<EditAppointmentUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public EditAppointmentUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public EditAppointmentUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static EditAppointmentUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new EditAppointmentUseCase_Factory(agreementsRepositoryProvider);
  }

  public static EditAppointmentUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new EditAppointmentUseCase(agreementsRepository);
  }
}
