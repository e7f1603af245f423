/*
 * Gson request body carrying a Stripe card token under the key stripe_card_token. It is the body
 * for the add-card and add-payment-method calls of the customers data source.
 */
package com.melvizo.domain.customers.details;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StripeRequest {
	@SerializedName("stripe_card_token")
	private String stripeCardToken;

	public StripeRequest(String stripeCardToken) {
		this.stripeCardToken = stripeCardToken;
	}

	public String getStripeCardToken() {
		return stripeCardToken;
	}

	public void setStripeCardToken(String stripeCardToken) {
		this.stripeCardToken = stripeCardToken;
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails instanceof, so it is never equal to this object.
		if (obj instanceof StripeRequest) {
			// Tokens match when both are null or both hold the same value.
			return Objects.equals(((StripeRequest) obj).stripeCardToken, stripeCardToken);
		}
		return false;
	}
}
