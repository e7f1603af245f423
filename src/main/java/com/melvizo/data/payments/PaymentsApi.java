/*
 * Declares the Retrofit endpoints for payments: a paged listing, one payment's details, a
 * customer's payment methods, and paying a work order. The pay call returns the raw Response, so a
 * non-success status reaches the caller as a value it can inspect rather than as a stream error.
 */
package com.melvizo.data.payments;

import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentDetailsResponse;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.domain.workorders.details.WorkOrderDetails;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentsApi {

    @GET("payments")
    Flowable<List<Payment>> loadPayments(
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("payments/{id}")
    Single<PaymentDetailsResponse> loadPaymentById(@Path("id") int paymentId);

    @GET("customers/{customer_id}/payment_methods")
    Single<List<PaymentMethod>> getPaymentMethods(@Path("customer_id") int customerId);

    /**
     * The caller supplies the X-Request-Id header value; PaymentsApiRepository passes the
     * payment's localId.
     */
    @POST("work_orders/{id}/pay_work_order")
    Single<Response<WorkOrderDetails>> payWorkOrderInvoice(@Path("id") int workOrderId,
                                                           @Body PaymentRequest paymentRequest,
                                                           @Header("X-Request-Id") String requestId);
}
