/*
 * Request body pairing a customer's details with a tag string, passed to the create and edit
 * customer calls of the customers data source.
 */
package com.melvizo.domain.customers;

import com.melvizo.domain.customers.details.CustomerDetails;

public class CustomerRequest {

	private CustomerDetails customer;
	private String tags;

	public void setCustomer(CustomerDetails customer) {
		this.customer = customer;
	}

	public CustomerDetails getCustomer() {
		return customer;
	}

	public void setTags(String tags){
		this.tags = tags;
	}

	public String getTags(){
		return tags;
	}
}
