/*
 * Stand-in for com.stripe.android.paymentsheet.PaymentSheetResultCallback of the card payment SDK
 * (billing, not served by Maven Central; not rebuilt): receives the payment sheet's result.
 */
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
