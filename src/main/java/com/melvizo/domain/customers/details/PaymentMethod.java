package com.melvizo.domain.customers.details;

/**
 * A way to pay: name is shown to the user, value is what is sent to the server.
 */
public class PaymentMethod {

	private String name;
	private String value;

	public PaymentMethod(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
