/*
 * Sends an edited service appointment to the agreements repository. The request is addressed by
 * both the appointment id and its service agreement setup id, and the body is wrapped as an
 * AppointmentRequest. The repository's Single subscribes on the io scheduler and delivers the
 * Retrofit response on the Android main thread.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditAppointmentUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public EditAppointmentUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * Both ids are read from the same object that becomes the request body, so they reflect that
     * object's state at call time. A null argument throws before a Single is returned.
     */
    public Single<Response<ServiceAppointment>> execute(ServiceAppointment serviceAppointment) {
        AppointmentRequest request = new AppointmentRequest(serviceAppointment);
        return agreementsRepository.editAppointment(
                        serviceAppointment.getId(),
                        serviceAppointment.getServiceAgreementSetupId(),
                        request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
