/*
 * Keeps the id and name of one application method; the empty constructor leaves id at 0 and name
 * null, while the two-argument one sets both in a single call.
 */
package com.melvizo.data.workorders.material_usage.application_methods;

/**
 * An application method choice (table application_method).
 */
public class ApplicationMethodDb {
    private int id;
    private String name;

    public ApplicationMethodDb() {
    }

    public ApplicationMethodDb(int id, String name) {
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
