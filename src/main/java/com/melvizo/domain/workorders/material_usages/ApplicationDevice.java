/*
 * Immutable choice row: the constructor sets all four fields, and only getters follow.
 */
package com.melvizo.domain.workorders.material_usages;

/**
 * Application device type of a material usage (GET application_device_types).
 */
public class ApplicationDevice {

    private Integer id;
    private String name;
    /**
     * Timestamps are kept exactly as the strings passed in, with no parsing or validation.
     */
    private String createdAt;
    private String updatedAt;

    public ApplicationDevice(Integer id, String name, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
