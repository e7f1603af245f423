/*
 * Stores one activity level's id and name; the empty constructor leaves id at 0 and name null,
 * while the two-argument one sets both in one call.
 */
package com.melvizo.data.workorders.unit_inspection.activity_level;

/**
 * A pest activity level choice (table activity_level).
 */
public class ActivityLevelDb {
    private int id;
    private String name;

    public ActivityLevelDb() {
    }

    public ActivityLevelDb(int id, String name) {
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
