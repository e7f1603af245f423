package com.melvizo.domain.customers;

/**
 * A stored credit card of a customer, shown by its title.
 */
public class CreditCard {

	private Integer id;
	private String title;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
