/*
 * Converts payments between stored PaymentDb rows and domain Payment objects, one at a time or as
 * whole lists. The list methods loop over the single-item converters and keep the input order. The
 * two directions differ: convertToApi drops the invoice and work order links, and convertToDb
 * either keeps the server id or makes a fresh localId, never both.
 */
package com.melvizo.data.payments;

import androidx.annotation.NonNull;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.payments.Payment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class PaymentMapper {

    /**
     * The result is sized to the input. A null list throws NullPointerException, and an empty one
     * gives an empty list.
     */
    public static List<Payment> convertToApiList(List<PaymentDb> paymentDbs) {
        List<Payment> paymentList = new ArrayList<>(paymentDbs.size());
        for (PaymentDb paymentDb : paymentDbs) {
            paymentList.add(convertToApi(paymentDb));
        }
        return paymentList;
    }

    /**
     * invoiceId and workOrderId are applied to every row; pass null for a link that should stay
     * unset.
     */
    public static List<PaymentDb> convertToDbList(List<Payment> payments, Integer invoiceId,
                                                  Integer workOrderId) {
        List<PaymentDb> paymentDbList = new ArrayList<>(payments.size());
        for (Payment payment : payments) {
            paymentDbList.add(convertToDb(payment, invoiceId, workOrderId));
        }
        return paymentDbList;
    }

    /**
     * Copies id and localId along with the amount, method and date fields. The row's invoiceId and
     * workOrderId are not carried over.
     */
    @NonNull
    public static Payment convertToApi(PaymentDb paymentDb) {
        Payment payment = new Payment();
        payment.setId(paymentDb.getId());
        payment.setAmount(paymentDb.getAmount());
        payment.setPaymentMethod(paymentDb.getPaymentMethod());
        payment.setCheckNumber(paymentDb.getCheckNumber());
        payment.setCreatedAt(paymentDb.getCreatedAt());
        payment.setUpdatedAt(paymentDb.getUpdatedAt());
        payment.setPaymentDate(paymentDb.getPaymentDate());
        payment.setLocalId(paymentDb.getLocalId());

        return payment;
    }

    @NonNull
    public static PaymentDb convertToDb(Payment payment, Integer invoiceId, Integer workOrderId) {
        PaymentDb paymentDb = new PaymentDb();
        // A payment with a server id keeps that id, and its localId is not copied. One with no id
        // gets a new localId from Utils.generateUuid, so converting the same unsynced payment
        // twice gives two different localIds.
        if (payment.getId() != null) {
            paymentDb.setId(payment.getId());
        } else
            paymentDb.setLocalId(Utils.generateUuid());
        paymentDb.setAmount(payment.getAmount());
        paymentDb.setPaymentMethod(payment.getPaymentMethod());
        paymentDb.setCheckNumber(payment.getCheckNumber());
        paymentDb.setCreatedAt(payment.getCreatedAt());
        paymentDb.setUpdatedAt(payment.getUpdatedAt());
        paymentDb.setPaymentDate(payment.getPaymentDate());
        if (invoiceId != null)
            paymentDb.setInvoiceId(invoiceId);
        if (workOrderId != null)
            paymentDb.setWorkOrderId(workOrderId);

        return paymentDb;
    }
}
