/*
 * Holds one device's server fields plus an offline localId as plain mutable state, with a getter
 * and setter for each. equals and hashCode let a server copy and a stored copy of the same device
 * match, first by id and, when neither copy has one, by localId.
 */
package com.melvizo.domain.service_location.devices;

import java.util.Objects;

/**
 * A device (trap) placed at a service location. id is null until the server has it; localId
 * marks a device created offline.
 */
public class Device {

    private Integer id;
    private String localId;
    /**
     * trapTypeId and serviceLocationId are int, so an unset value reads as 0 rather than null;
     * customerId and deviceAreaId are Integer and may be null.
     */
    private int trapTypeId;
    private int serviceLocationId;
    private Integer customerId;
    private String barcode;
    private String number;
    private String building;
    private String floor;
    private String locationDetails;
    private String serviceFrequency;
    private Integer deviceAreaId;
    private String notes;
    private String exception;
    private String createdAt;
    private String updatedAt;
    /**
     * Defaults to false; equals ignores it, so a removed device still equals its live copy.
     */
    private boolean removed;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public Integer getDeviceAreaId() {
        return deviceAreaId;
    }

    public void setDeviceAreaId(Integer deviceAreaId) {
        this.deviceAreaId = deviceAreaId;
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

    /**
     * Same device when both ids are equal; devices without an id (made offline) match on localId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device other = (Device) o;
        // If either side has an id, only ids decide: 10 against 10 is equal whatever the localIds,
        // and 10 against null is not, so a copy that got its server id no longer matches its
        // id-less offline copy.
        if (id != null || other.id != null) return Objects.equals(id, other.id);
        // Both ids are null here: equal only on a non-null matching localId, so two new devices
        // with no localId never match unless they are the same object.
        return localId != null && localId.equals(other.localId);
    }

    @Override
    public int hashCode() {
        // Hashes id alone, so every device without an id hashes to 0. Equal devices still hash
        // alike, since an id-less device can only equal another id-less one. Setting an id on a
        // device already in a hash set changes its hash, and the set can no longer find it.
        return Objects.hashCode(id);
    }
}
