package com.melvizo.domain.workorders.unit_inspection;

/**
 * Pest activity level of a unit inspection (GET activity_levels).
 */
public class ActivityLevel {

    private Integer id;
    private String name;

    public ActivityLevel(Integer id, String name) {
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
