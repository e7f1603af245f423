/*
 * Holds one unit type's id, name and two timestamps, filled by setters or all at once by the
 * four-argument constructor, which takes createdAt before updatedAt.
 */
package com.melvizo.data.workorders.unit_inspection.unit_type;

/**
 * A unit type (table unit_type).
 */
public class UnitTypeDb {
    private int id;
    private String name;
    /**
     * Both timestamps are plain Strings; nothing here parses or checks them, so comparing them is
     * left to the caller.
     */
    private String createdAt;
    private String updatedAt;

    public UnitTypeDb() {
    }

    public UnitTypeDb(int id, String name, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
