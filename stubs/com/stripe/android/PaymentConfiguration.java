/*
 * Stand-in for com.stripe.android.PaymentConfiguration of the card payment SDK (billing, not served
 * by Maven Central; not rebuilt): keeps the publishable key and connected account given by the
 * server. Payments stay unavailable whatever it holds.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static String publishableKey;
    private static String stripeAccountId;

    private PaymentConfiguration() {
    }

    public static synchronized void init(Context context, String publishableKey, String stripeAccountId) {
        PaymentConfiguration.publishableKey = publishableKey;
        PaymentConfiguration.stripeAccountId = stripeAccountId;
    }
}
