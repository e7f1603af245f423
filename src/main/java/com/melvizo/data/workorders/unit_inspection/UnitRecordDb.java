/*
 * Holds one unit inspection record in its stored form as plain mutable fields with getters and
 * setters. UnitRecordMapper fills it from an API UnitRecord and reads it back when it builds one
 * for the API.
 */
package com.melvizo.data.workorders.unit_inspection;

public class UnitRecordDb {
    /**
     * This id is a primitive, so an unset id reads 0. convertToDb leaves it at 0 when the API
     * record has no id.
     */
    private int id;

    /**
     * convertToDb fills this with a new UUID for a record that has no id. For a record with an id
     * it is copied only when the API record carries one, and otherwise stays null.
     */
    private String localId;

    private String unitNumber;
    private String serviceTime;
    private String tenantName;
    private String notes;
    /**
     * These ids are boxed, so null means the API record had no value, and convertToApi passes that
     * null back unchanged.
     */
    private Integer appointmentOccurrenceId;
    private Integer unitStatusId;
    private Integer flatConditionId;
    /**
     * Timestamps are kept as the strings received, and nothing here parses or checks their format.
     */
    private String createdAt;
    private String updatedAt;
    private String tenantSignature;
    /**
     * This flag is boxed, so it has three states: true, false, or null when it was never set.
     */
    private Boolean hasTenantSignature;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getAppointmentOccurrenceId() {
        return appointmentOccurrenceId;
    }

    public void setAppointmentOccurrenceId(Integer appointmentOccurrenceId) {
        this.appointmentOccurrenceId = appointmentOccurrenceId;
    }

    public Integer getUnitStatusId() {
        return unitStatusId;
    }

    public void setUnitStatusId(Integer unitStatusId) {
        this.unitStatusId = unitStatusId;
    }

    public Integer getFlatConditionId() {
        return flatConditionId;
    }

    public void setFlatConditionId(Integer flatConditionId) {
        this.flatConditionId = flatConditionId;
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

    public String getTenantSignature() {
        return tenantSignature;
    }

    public void setTenantSignature(String tenantSignature) {
        this.tenantSignature = tenantSignature;
    }

    public Boolean getHasTenantSignature() {
        return hasTenantSignature;
    }

    public void setHasTenantSignature(Boolean hasTenantSignature) {
        this.hasTenantSignature = hasTenantSignature;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
