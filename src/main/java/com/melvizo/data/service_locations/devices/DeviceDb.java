/*
 * Describes one device as a mutable bean filled through setters, with no checks or conversions. It
 * carries two identities, the int id and the String localId, plus int ids for its trap type and
 * service location and an Integer customerId that can be null. Timestamps are text, and removal is
 * a boolean flag on the object.
 */
package com.melvizo.data.service_locations.devices;

/**
 * A device of a service location (table device).
 */
public class DeviceDb {
    /**
     * An int, so a device not yet given an id reads 0; localId is a separate String that stays
     * null until set.
     */
    private int id;
    private String localId;
    private int trapTypeId;
    private int serviceLocationId;
    /**
     * The only nullable link on a device; trapTypeId and serviceLocationId read 0 when never set.
     */
    private Integer customerId;
    private String barcode;
    private String number;
    private String building;
    private String floor;
    private String locationDetails;
    private String serviceFrequency;
    private String notes;
    private String exception;
    /**
     * createdAt and updatedAt are kept as text exactly as set; nothing parses them, so ordering or
     * comparing them is up to the caller and depends on their format.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * Defaults to false; setRemoved(true) only flips this flag, and the object and its other
     * fields stay in place.
     */
    private boolean removed;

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

    public int getTrapTypeId() {
        return trapTypeId;
    }

    public void setTrapTypeId(int trapTypeId) {
        this.trapTypeId = trapTypeId;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public String getServiceFrequency() {
        return serviceFrequency;
    }

    public void setServiceFrequency(String serviceFrequency) {
        this.serviceFrequency = serviceFrequency;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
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

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
}
