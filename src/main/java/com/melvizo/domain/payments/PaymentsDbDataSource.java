/*
 * Declares the local store for payment data: recording an invoice payment, reading, replacing and
 * deleting a customer's payment methods, and updating, finding or deleting single payments.
 */
package com.melvizo.domain.payments;

import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.work_orders.PaymentRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface PaymentsDbDataSource {

    Single<Long> payWorkOrderInvoice(int workOrderId, PaymentRequest request);

    /**
     * Flowable here, where the API source returns a Single for the same call.
     */
    Flowable<List<PaymentMethod>> getPaymentMethods(int customerId);

    Single<List<Long>> insertPaymentMethods(List<PaymentMethod> paymentMethods, int customerId);

    Single<Integer> deletePaymentMethods(int customerId);

    Single<Integer> updatePayment(Payment payment, int workOrderId);

    Single<Integer> deleteLocalPayment(int paymentId);

    Single<Payment> findPaymentById(int paymentId);

}
