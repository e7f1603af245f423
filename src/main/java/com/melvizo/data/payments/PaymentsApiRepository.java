/*
 * Implements the domain's remote payment source by forwarding each call to PaymentsApi. Only
 * getPaymentMethods sets a scheduler, subscribing on the io pool; the other streams run wherever
 * their subscriber places them.
 */
package com.melvizo.data.payments;

import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentDetailsResponse;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class PaymentsApiRepository implements PaymentsApiDataSource {
    private final PaymentsApi api;

    public PaymentsApiRepository(PaymentsApi api) {
        this.api = api;
    }

    @Override
    public Flowable<List<Payment>> loadPayments(Integer page, Integer perPage) {
        return api.loadPayments(page, perPage);
    }

    @Override
    public Single<PaymentDetailsResponse> loadPaymentById(int paymentId) {
        return api.loadPaymentById(paymentId);
    }

    /**
     * Schedulers.io() moves the network subscription off the calling thread.
     */
    @Override
    public Single<List<PaymentMethod>> getPaymentMethods(int customerId) {
        return api.getPaymentMethods(customerId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The payment's localId becomes the X-Request-Id header, so paymentRequest.getPayment() must
     * be non-null or this throws before any request is built.
     */
    @Override
    public Single<Response<WorkOrderDetails>> payWorkOrderInvoice(int workOrderId, PaymentRequest paymentRequest) {
        return api.payWorkOrderInvoice(workOrderId, paymentRequest, paymentRequest.getPayment().getLocalId());
    }
}
