/*
 * Stand-in for com.stripe.android.model.Token of the card payment SDK (billing, not served by Maven
 * Central; not rebuilt): a card token. The Stripe stand-in never issues one.
 */
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
