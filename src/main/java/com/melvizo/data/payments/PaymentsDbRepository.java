/*
 * Implements the domain's local payment store on top of PaymentsDao, translating with
 * PaymentMapper and PaymentMethodMapper at the boundary. Payments saved here are tied to a work
 * order and never to an invoice, since both payment-saving paths pass a null invoiceId.
 */
package com.melvizo.data.payments;

import com.melvizo.data.payments.payments_methods.PaymentMethodMapper;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.payments.work_orders.PaymentRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class PaymentsDbRepository implements PaymentsDbDataSource {
    private final PaymentsDao dao;

    public PaymentsDbRepository(PaymentsDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<PaymentMethod>> getPaymentMethods(int customerId) {
        // Each table emission is converted element by element into one list. switchMapSingle drops
        // a conversion that is still running when a newer emission arrives.
        return dao.getPaymentMethods(customerId).switchMapSingle(paymentMethodDbs -> Flowable.fromIterable(paymentMethodDbs).map(PaymentMethodMapper::convertToApi).toList());
    }

    @Override
    public Single<List<Long>> insertPaymentMethods(List<PaymentMethod> paymentMethods, int customerId) {
        // Every method is tagged with customerId, collected, and stored in a single
        // insertPaymentMethods call. For example, three methods give one insert and a list of
        // three ids.
        return Single.just(paymentMethods).flatMapPublisher(Flowable::fromIterable).map(paymentMethod -> PaymentMethodMapper.convertToDb(paymentMethod, customerId)).toList().flatMap(dao::insertPaymentMethods);
    }

    @Override
    public Single<Integer> deletePaymentMethods(int customerId) {
        return dao.deletePaymentMethods(customerId);
    }

    @Override
    public Single<Long> payWorkOrderInvoice(int workOrderId, PaymentRequest paymentRequest) {
        // The request's payment is saved locally as a pending row. With no server id it gets a
        // fresh localId instead of the one it carried.
        PaymentDb paymentDb = PaymentMapper.convertToDb(paymentRequest.getPayment(), null, workOrderId);
        return dao.insert(paymentDb);
    }

    @Override
    public Single<Payment> findPaymentById(int paymentId) {
        return dao.findPaymentById(paymentId).map(PaymentMapper::convertToApi);
    }

    @Override
    public Single<Integer> deleteLocalPayment(int paymentId) {
        return dao.deleteLocalPayments(paymentId);
    }

    @Override
    public Single<Integer> updatePayment(Payment payment, int workOrderId) {
        // Goes through convertToDb, so the same id-or-new-localId rule applies here as on insert.
        PaymentDb paymentDb = PaymentMapper.convertToDb(payment, null, workOrderId);
        return dao.update(paymentDb);
    }
}
