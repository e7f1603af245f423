/*
 * Stand-in for com.stripe.android.model.CardParams of the card payment SDK (billing, not served by
 * Maven Central; not rebuilt): a complete, checked card entry from CardInputWidget.
 */
package com.stripe.android.model;

public class CardParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
