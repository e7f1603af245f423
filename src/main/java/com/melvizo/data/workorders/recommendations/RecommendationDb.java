/*
 * Keeps one recommendation's id and name; the empty constructor leaves id at 0 and name null,
 * while the two-argument one fills both at once.
 */
package com.melvizo.data.workorders.recommendations;

/**
 * A recommendation choice (table recommendations).
 */
public class RecommendationDb {
    private int id;
    private String name;

    public RecommendationDb() {
    }

    public RecommendationDb(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
