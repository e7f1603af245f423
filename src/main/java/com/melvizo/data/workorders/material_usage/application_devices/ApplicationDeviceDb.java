/*
 * Holds one application device's id, name and two timestamps, filled either by setters or all at
 * once by the four-argument constructor.
 */
package com.melvizo.data.workorders.material_usage.application_devices;

/**
 * An application device choice (table application_device).
 */
public class ApplicationDeviceDb {
    private int id;
    private String name;
    /**
     * Declared updatedAt first, but the constructor takes createdAt as its third argument and
     * updatedAt as its fourth, so callers must pass them in constructor order, not field order.
     */
    private String updatedAt;
    private String createdAt;

    public ApplicationDeviceDb() {
    }

    public ApplicationDeviceDb(int id, String name, String createdAt, String updatedAt) {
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
