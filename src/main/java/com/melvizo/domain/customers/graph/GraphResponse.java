/*
 * Gson wrapper that maps the JSON key floor_plan onto a Graph.
 */
package com.melvizo.domain.customers.graph;

import com.google.gson.annotations.SerializedName;

public class GraphResponse {

	@SerializedName("floor_plan")
	private Graph graph;

	public Graph getGraph() {
		return graph;
	}

	public void setGraph(Graph graph) {
		this.graph = graph;
	}
}
