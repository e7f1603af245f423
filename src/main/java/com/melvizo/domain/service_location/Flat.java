/*
 * Gson model for one flat record: id and type id, unit number, a tenant's name with two phone and
 * two email slots, notes, and creation and update times. Every field pairs @SerializedName with
 * @Expose and has a plain getter and setter, so an instance is filled either by Gson or by hand
 * through the setters. Nothing is checked or computed.
 */
package com.melvizo.domain.service_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flat {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("unit_number")
    @Expose
    private String unitNumber;
    /**
     * A missing flat_type_id leaves this at 0, as with id, so 0 cannot be told apart from an
     * absent value; the String fields stay null instead.
     */
    @SerializedName("flat_type_id")
    @Expose
    private int flatTypeId;
    @SerializedName("tenant_name")
    @Expose
    private String tenantName;
    /**
     * Phone numbers and emails come in numbered pairs under separate JSON keys; a tenant with only
     * one number leaves the second field null.
     */
    @SerializedName("tenant_phone_1")
    @Expose
    private String tenantPhone1;
    @SerializedName("tenant_phone_2")
    @Expose
    private String tenantPhone2;
    @SerializedName("tenant_email_1")
    @Expose
    private String tenantEmail1;
    @SerializedName("tenant_email_2")
    @Expose
    private String tenantEmail2;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Timestamps are kept as raw strings; this class does no date parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * No args constructor for use in serialization
     *
     */
    public Flat() {
    }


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

    public int getFlatTypeId() {
        return flatTypeId;
    }

    public void setFlatTypeId(int flatTypeId) {
        this.flatTypeId = flatTypeId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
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

}
