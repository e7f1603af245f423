/*
 * Stores one bait condition's id and name through plain setters and getters; the empty constructor
 * leaves id at 0 and name null, while the two-argument constructor sets both.
 */
package com.melvizo.data.workorders.device_inspection.bait_condition;

/**
 * A bait condition choice (table bait_conditions).
 */
public class BaitConditionDb {
    private int id;
    private String name;

    public BaitConditionDb() {
    }

    public BaitConditionDb(int id, String name) {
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
