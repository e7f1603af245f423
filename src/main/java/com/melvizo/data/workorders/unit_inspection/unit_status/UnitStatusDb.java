/*
 * Keeps one unit status's id and name; the empty constructor leaves id at 0 and name null, while
 * the two-argument one sets both at once.
 */
package com.melvizo.data.workorders.unit_inspection.unit_status;

/**
 * A unit status choice (table unit_status).
 */
public class UnitStatusDb {
    private int id;
    private String name;

    public UnitStatusDb() {
    }

    public UnitStatusDb(int id, String name) {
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
