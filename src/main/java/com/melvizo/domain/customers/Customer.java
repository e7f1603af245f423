package com.melvizo.domain.customers;

/**
 * A customer as listed and searched; getCustomerDetails loads the full record by id.
 */
public class Customer {

	private int id;
	private String customerName;
	private String firstName;
	private String lastName;
	private String accountNumber;

	public int getId() {
		return id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}
}
