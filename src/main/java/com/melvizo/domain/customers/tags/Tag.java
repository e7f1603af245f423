package com.melvizo.domain.customers.tags;

/**
 * A customer tag.
 */
public class Tag {

	private String name;

	public String getName() {
		return name;
	}
}
