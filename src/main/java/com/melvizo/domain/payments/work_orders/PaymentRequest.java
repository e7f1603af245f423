package com.melvizo.domain.payments.work_orders;

import com.melvizo.domain.payments.Payment;

/**
 * Body sent to pay a work order: the payment wrapped under the key "payment".
 */
public class PaymentRequest {

    private Payment payment;

    public PaymentRequest(Payment payment) {
        this.payment = payment;
    }

    public Payment getPayment() {
        return payment;
    }
}
