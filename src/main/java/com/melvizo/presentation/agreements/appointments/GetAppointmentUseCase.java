/*
 * Loads one agreement appointment from the repository by service agreement setup id and
 * appointment id. The Single subscribes on the io scheduler and emits on the Android main thread.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAppointmentUseCase {

  private final AgreementsRepository agreementsRepository;

  @Inject
  public GetAppointmentUseCase(AgreementsRepository agreementsRepository) {
    this.agreementsRepository = agreementsRepository;
  }

  /**
   * Both ids are plain ints passed on in the same order. Swapping them at a call site would still
   * compile, so the order must be kept by hand.
   */
  public Single<AgreementAppointment> execute(int serviceAgreementSetupId, int id) {
    return agreementsRepository.getAgreementAppointments(serviceAgreementSetupId, id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
