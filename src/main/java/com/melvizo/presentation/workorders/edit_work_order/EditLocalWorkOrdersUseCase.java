/*
 * Saves an edited service appointment to the local work-order store and returns the store's Long
 * result as a Single.
 */
package com.melvizo.presentation.workorders.edit_work_order;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EditLocalWorkOrdersUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public EditLocalWorkOrdersUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<Long> execute(ServiceAppointment serviceAppointment) {
        // The appointment is wrapped in an AppointmentRequest because the data source accepts only
        // that type.
        AppointmentRequest appointmentRequest = new AppointmentRequest(serviceAppointment);
        // The write runs on the io scheduler and its result is delivered on the Android main
        // thread, so subscribers can update views directly.
        return workOrdersDbDataSource.editWorkOrder(appointmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
