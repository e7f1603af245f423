/*
 * Immutable choice row; the constructor sets every field, and only getters follow.
 */
package com.melvizo.domain.workorders.unit_inspection;

/**
 * Type of a unit at a service location (GET location unit types).
 */
public class UnitType {

    private Integer id;
    private String name;
    /**
     * createdAt and updatedAt are stored as given, as unparsed strings.
     */
    private String createdAt;
    private String updatedAt;

    public UnitType(Integer id, String name, String createdAt, String updatedAt) {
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
