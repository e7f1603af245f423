/*
 * Holds the id and name of one condition; the no-argument constructor leaves id at 0 and name null
 * until the setters run, while the two-argument one fills both at once.
 */
package com.melvizo.data.workorders.conditions;

/**
 * An appointment condition choice (table conditions).
 */
public class ConditionDb {
    private int id;
    private String name;

    public ConditionDb() {
    }

    public ConditionDb(int id, String name) {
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
