/*
 * Creates a work order on the server and then mirrors the result into local storage. execute puts
 * the user's instructions on the appointment's first occurrence, wraps the appointment in an
 * AppointmentRequest and sends it through the API data source. When the response arrives, the work
 * order, its service location and the payment methods are written locally in that order. The
 * original HTTP response is then delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AddWorkOrderUseCase {
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final PaymentsDbDataSource paymentsDbDataSource;

    @Inject
    public AddWorkOrderUseCase(WorkOrdersApiDataSource workOrdersApiDataSource,
                               WorkOrdersDbDataSource workOrdersDbDataSource,
                               ServiceLocationDbDataSource serviceLocationDbDataSource,
                               PaymentsDbDataSource paymentsDbDataSource) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
    }

    /**
     * Adds the work order via the API and then stores it in the local db, so the new work order shows in the current work order list
     */
    public Single<Response<WorkOrder>> execute(ServiceAppointment serviceAppointment,
                                                          ServiceLocation serviceLocation,
                                                          List<PaymentMethod> paymentMethods,
                                                          String userInstructions) {
        // Changes the caller's appointment before the request is built and assumes the occurrence
        // list has at least one entry. The change stays on the object even if the API call later
        // fails.
        serviceAppointment.getAppointmentOccurrences().get(0).setInstructions(userInstructions);
        AppointmentRequest appointmentRequest = new AppointmentRequest(serviceAppointment);
        // The API call is subscribed on the io scheduler, and the database Singles chained after
        // it are subscribed from the thread that delivers the response. observeOn moves only the
        // final emission or error to the main thread.
        return workOrdersApiDataSource.addWorkOrder(appointmentRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> insertWorkOrderWithServiceLocationsAndPaymentMethods(
                        serviceLocation, paymentMethods, response))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response<WorkOrder>> insertWorkOrderWithServiceLocationsAndPaymentMethods(
            ServiceLocation serviceLocation,
            List<PaymentMethod> paymentMethods,
            Response<WorkOrder> workOrder) {
        WorkOrder workOrderBody = workOrder.body();
        // An unsuccessful response is passed back unchanged and nothing is written locally.
        if (!workOrder.isSuccessful()) {
            return Single.just(workOrder);
        }
        // The inserts run one after another and their results are ignored. An error from any of
        // them ends the chain with that error instead of the response.
        return workOrdersDbDataSource.
                insertWorkOrders(Collections.singletonList(workOrderBody))
                .flatMap(insert -> serviceLocationDbDataSource.insertServiceLocation(serviceLocation))
                .flatMap(insert -> paymentsDbDataSource.insertPaymentMethods(paymentMethods, workOrderBody.getCustomerId()))
                .flatMap(list -> Single.just(workOrder));
    }

}
