/*
 * Holds one unit's server id, offline localId, type, number, notes, timestamps and its tenant's
 * name with two emails and two phones, as plain mutable fields with a getter and setter for each.
 */
package com.melvizo.domain.service_location.units;

/**
 * A unit (flat) of a service location with its tenant contact. flatTypeId is the UnitType id.
 */
public class Unit {

    /**
     * id is null until the server holds the unit. Unit does not override equals or hashCode, so
     * two objects for the same unit, even with the same id or localId, compare equal only when
     * they are the same object.
     */
    private Integer id;
    private String localId;
    /**
     * An Integer, so a unit may have no type set.
     */
    private Integer flatTypeId;
    private String unitNumber;
    private String notes;
    /**
     * Timestamps are kept as text; nothing here parses or checks them.
     */
    private String createdAt;
    private String updatedAt;
    private String tenantName;
    /**
     * The numbered tenant fields are independent: tenantEmail2 may be set while tenantEmail1 is
     * null, and nothing checks the format of any value.
     */
    private String tenantEmail1;
    private String tenantEmail2;
    private String tenantPhone1;
    private String tenantPhone2;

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

    public Integer getFlatTypeId() {
        return flatTypeId;
    }

    public void setFlatTypeId(Integer flatTypeId) {
        this.flatTypeId = flatTypeId;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantEmail1() {
        return tenantEmail1;
    }

    public void setTenantEmail1(String tenantEmail1) {
        this.tenantEmail1 = tenantEmail1;
    }

    public String getTenantEmail2() {
        return tenantEmail2;
    }

    public void setTenantEmail2(String tenantEmail2) {
        this.tenantEmail2 = tenantEmail2;
    }

    public String getTenantPhone1() {
        return tenantPhone1;
    }

    public void setTenantPhone1(String tenantPhone1) {
        this.tenantPhone1 = tenantPhone1;
    }

    public String getTenantPhone2() {
        return tenantPhone2;
    }

    public void setTenantPhone2(String tenantPhone2) {
        this.tenantPhone2 = tenantPhone2;
    }
}
