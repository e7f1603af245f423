/*
 * Holder for the one Payment that a payment-details lookup returns; getPayment gives null until
 * setPayment has run.
 */
package com.melvizo.domain.payments;

public class PaymentDetailsResponse {

    private Payment payment;

    public PaymentDetailsResponse(){}

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public Payment getPayment() {
        return payment;
    }
}
