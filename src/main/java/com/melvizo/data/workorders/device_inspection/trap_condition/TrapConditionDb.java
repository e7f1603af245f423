/*
 * Stores one trap condition's id and name; the empty constructor leaves id at 0 and name null,
 * while the two-argument constructor fills both in a single call.
 */
package com.melvizo.data.workorders.device_inspection.trap_condition;

/**
 * A trap condition choice (table trap_condition).
 */
public class TrapConditionDb {
    private int id;
    private String name;

    public TrapConditionDb() {
    }

    public TrapConditionDb(int id, String name) {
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
