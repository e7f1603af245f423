/*
 * Stand-in for com.stripe.android.Stripe of the card payment SDK (billing, not served by Maven
 * Central; not rebuilt). Card payments are not available here: createCardToken always answers with
 * an error on the main thread, so no card is ever saved.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(
                new IllegalStateException("Card payments are not available in this build; the card was declined.")));
    }
}
