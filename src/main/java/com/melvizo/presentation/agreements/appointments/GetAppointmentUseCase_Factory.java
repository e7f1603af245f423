/*
 * Creates GetAppointmentUseCase instances for Dagger from one AgreementsRepository provider.
 * create wraps the provider. get resolves it anew on every call and forwards the repository to
 * newInstance, which runs the use case constructor. newInstance is public and static, so it can
 * also build the use case directly from an existing repository.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppointmentUseCase_Factory implements Factory<GetAppointmentUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public GetAppointmentUseCase_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public GetAppointmentUseCase get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static GetAppointmentUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new GetAppointmentUseCase_Factory(agreementsRepositoryProvider);
  }

  public static GetAppointmentUseCase newInstance(AgreementsRepository agreementsRepository) {
    return new GetAppointmentUseCase(agreementsRepository);
  }
}
