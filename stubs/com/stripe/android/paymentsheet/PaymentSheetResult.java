/*
 * Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult of the card payment SDK (billing,
 * not served by Maven Central; not rebuilt): how the payment sheet ended. Outside tests it only ever
 * ends Failed.
 */
package com.stripe.android.paymentsheet;

public abstract class PaymentSheetResult {

    private PaymentSheetResult() {
    }

    public static final class Completed extends PaymentSheetResult {
        Completed() {
        }
    }

    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        Failed(Throwable error) {
            this.error = error;
        }
    }
}
