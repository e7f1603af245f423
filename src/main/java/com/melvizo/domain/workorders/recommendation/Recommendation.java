package com.melvizo.domain.workorders.recommendation;

/**
 * A recommendation from the static list (GET recommendations), attached to work orders.
 */
public class Recommendation {

    private Integer id;
    private String name;

    public Recommendation(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
