package com.melvizo.domain.customers.graph;

/**
 * A floor plan (diagram) of a service location.
 */
public class Graph {

	private int id;
	private String name;
	private String imageUrl;
	private String vgFileName;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVgFileName() {
		return vgFileName;
	}
}
