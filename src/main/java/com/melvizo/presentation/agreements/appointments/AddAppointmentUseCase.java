/*
 * Sends a new service appointment to the agreements repository, wrapped as an AppointmentRequest
 * and scoped under the appointment's service agreement setup id. The raw Retrofit response comes
 * back as a Single that subscribes on the io scheduler and emits on the Android main thread.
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

public class AddAppointmentUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public AddAppointmentUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * The request wrapper and the setup id are built and read at call time, so a null argument
     * throws before any Single is returned.
     */
    public Single<Response<ServiceAppointment>> execute(ServiceAppointment serviceAppointment) {
        AppointmentRequest request = new AppointmentRequest(serviceAppointment);
        return agreementsRepository.addAppointment(serviceAppointment.getServiceAgreementSetupId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
