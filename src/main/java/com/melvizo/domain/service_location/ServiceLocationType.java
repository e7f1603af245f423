/*
 * Holds one location type's id, name, timestamps and areas, fixed at construction since there are
 * no setters.
 */
package com.melvizo.domain.service_location;

import java.util.List;

/**
 * A service location type (GET location_types) with its location areas.
 */
public class ServiceLocationType {

    private Integer id;
    private String name;
    private String createdAt;
    private String updatedAt;
    /**
     * Stays null, not empty, when the four-argument constructor is used, so callers of
     * getLocationAreas must check for null.
     */
    private List<LocationArea> locationAreas;

    public ServiceLocationType(Integer id, String name, String createdAt, String updatedAt, List<LocationArea> locationAreas) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // The list is kept by reference, so later changes to the caller's list show through
        // getLocationAreas.
        this.locationAreas = locationAreas;
    }

    public ServiceLocationType(Integer id, String name, String createdAt, String updatedAt) {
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

    public List<LocationArea> getLocationAreas() {
        return locationAreas;
    }
}
