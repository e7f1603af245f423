/*
 * Declares the remote payment calls as RxJava streams: a paged payment list, one payment's
 * details, paying a work order invoice, and a customer's payment methods.
 */
package com.melvizo.domain.payments;

import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface PaymentsApiDataSource {

    Flowable<List<Payment>> loadPayments(Integer page, Integer perPage);

    Single<PaymentDetailsResponse> loadPaymentById(int paymentId);

    /**
     * The Retrofit Response wrapper gives the caller the HTTP status and error body along with the
     * updated WorkOrderDetails.
     */
    Single<Response<WorkOrderDetails>> payWorkOrderInvoice(int workOrderId, PaymentRequest request);

    Single<List<PaymentMethod>> getPaymentMethods(int customerId);

}
