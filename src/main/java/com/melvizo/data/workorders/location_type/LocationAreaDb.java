package com.melvizo.data.workorders.location_type;

/**
 * An area of a location type (table location_area); areas added offline carry a localId until synced.
 */
public class LocationAreaDb {
    private int id;
    private String localId;
    private String name;
    private int locationTypeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }
}
