package com.melvizo.domain.service_location;

import java.util.Objects;

/**
 * An area of a location type (e.g. a room) that material usages can be applied in.
 */
public class LocationArea implements Comparable<LocationArea> {

    private Integer id;
    private String name;
    private String localId;

    public LocationArea() {
    }

    public LocationArea(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Same area when both ids are equal; areas without an id (made offline) match on localId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationArea)) return false;
        LocationArea other = (LocationArea) o;
        if (id != null || other.id != null) return Objects.equals(id, other.id);
        return localId != null && localId.equals(other.localId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Natural order: by name, ignoring case; areas without a name come first.
     */
    @Override
    public int compareTo(LocationArea other) {
        if (name == null || other.name == null) return name == null ? (other.name == null ? 0 : -1) : 1;
        return name.compareToIgnoreCase(other.name);
    }
}
