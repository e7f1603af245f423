/*
 * Holds one unit record as stored on the device: server or local id, owning customer and service
 * location, flat type, unit number, notes, timestamps, a tenant name and two slots each for tenant
 * phone and email. It has no logic of its own; UnitMapper fills it from a domain Unit and reads it
 * back.
 */
package com.melvizo.data.service_locations.units;

public class UnitDb {

    /**
     * convertToDb sets this only for units that had no server id, so a record it builds has either
     * this or id filled; a non-empty value marks a unit not yet sent.
     */
    private String localId;

    /**
     * Boxed so it can stay null for a unit the server has not numbered yet.
     */
    private Integer id;

    /**
     * Primitive, so it reads 0 until set; the mapper takes it and serviceLocationId from its
     * caller rather than from the Unit.
     */
    private int customerId;

    private int serviceLocationId;

    /**
     * Nullable like id and copied unchanged in both directions.
     */
    private Integer flatTypeId;

    private String unitNumber;

    private String notes;

    /**
     * Kept as the strings the Unit carries; nothing here parses them.
     */
    private String createdAt;

    private String updatedAt;

    private String tenantName;

    /**
     * Each numbered tenant phone and email field maps one to one onto the Unit field of the same
     * name.
     */
    private String tenantPhone1;

    private String tenantPhone2;

    private String tenantEmail1;

    private String tenantEmail2;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public Integer getFlatTypeId() {
        return flatTypeId;
    }

    public void setFlatTypeId(Integer flatTypeId) {
        this.flatTypeId = flatTypeId;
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

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
