package com.melvizo.domain.customers;

/**
 * What the server hands out to present the card payment sheet for a customer: the setup intent
 * (client secret and id), the card-provider customer with its ephemeral key, and the publishable key
 * and account to initialise the provider with.
 */
public class StripePaymentSheet {

	private String setupIntent;
	private String setupIntentId;
	private String customer;
	private String ephemeralKey;
	private String publishableKey;
	private String account;

	public String getSetupIntent() {
		return setupIntent;
	}

	public String getSetupIntentId() {
		return setupIntentId;
	}

	public String getCustomer() {
		return customer;
	}

	public String getEphemeralKey() {
		return ephemeralKey;
	}

	public String getPublishableKey() {
		return publishableKey;
	}

	public String getAccount() {
		return account;
	}
}
