/*
 * Gson request body that sends a setup intent id under setup_intent_id.
 */
package com.melvizo.domain.customers.details;

import com.google.gson.annotations.SerializedName;

public class StripeUnifiedRequest {

	/**
	 * There is no getter; Gson reads this field by reflection.
	 */
	@SerializedName("setup_intent_id")
	private String setupIntentId;

	public StripeUnifiedRequest(String setupIntentId) {
		this.setupIntentId = setupIntentId;
	}

}
