/*
 * Stand-in for com.stripe.android.paymentsheet.PaymentSheet of the card payment SDK (billing, not
 * served by Maven Central; not rebuilt). Card setup is not available here: presenting the sheet
 * always ends with PaymentSheetResult.Failed, delivered on the main thread, so no card is added.
 */
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PaymentSheet {

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(Activity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public void presentWithSetupIntent(String setupIntentClientSecret, Configuration configuration) {
        // No sheet is shown, and the client secret, configuration and activity are all ignored;
        // the Stripe SDK instead displays a sheet that confirms the setup intent with the card the
        // customer enters.
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(
                new PaymentSheetResult.Failed(new IllegalStateException("Card setup is not available in this build."))));
    }

    public static class CustomerConfiguration {
        private final String id;
        private final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    public static class Configuration {
        private final String merchantDisplayName;
        private final CustomerConfiguration customer;

        private Configuration(String merchantDisplayName, CustomerConfiguration customer) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
        }

        public static class Builder {
            private final String merchantDisplayName;
            private CustomerConfiguration customer;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                this.customer = customer;
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName, customer);
            }
        }
    }
}
