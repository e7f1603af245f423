/*
 * Describes one unit visited during service and maps each field with Gson to a snake_case key. It
 * holds the unit number, tenant, notes, timestamps, signature data, and the status, condition and
 * appointment occurrence ids. Two child lists, PestActivity and MaterialUsage entries, are read
 * from either of two key names but always written under the *_attributes names. The same class is
 * wrapped by UnitInspectionRequest for sending and by UnitRecordResponse for receiving.
 */
package com.melvizo.domain.workorders;

import com.melvizo.domain.workorders.details.MaterialUsage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relies on the implicit no-arg constructor, so Gson and callers start with every field null.
 */
public class UnitRecord {

    /**
     * Fields
     */

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    @SerializedName("service_time")
    @Expose
    private String serviceTime;

    @SerializedName("tenant_name")
    @Expose
    private String tenantName;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("appointment_occurrence_id")
    @Expose
    private Integer appointmentOccurrenceId;

    @SerializedName("unit_status_id")
    @Expose
    private Integer unitStatusId;

    @SerializedName("flat_condition_id")
    @Expose
    private Integer flatConditionId;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * tenantSignature and hasTenantSignature are separate keys, and nothing here keeps them in
     * step; setting one leaves the other unchanged.
     */
    @SerializedName("tenant_signature")
    @Expose
    private String tenantSignature;

    @SerializedName("has_tenant_signature")
    @Expose
    private Boolean hasTenantSignature;

    /**
     * Read from pests_activities_attributes or pests_activities, but written only as
     * pests_activities_attributes. For example, a reply holding "pests_activities": [a, b] fills
     * this list with two items, and sending the record back emits "pests_activities_attributes":
     * [a, b].
     */
    @SerializedName(value = "pests_activities_attributes", alternate = "pests_activities")
    @Expose
    private List<PestActivity> pestsActivities = null;

    /**
     * Follows the same rule as pestsActivities with the material_usages pair, and stays null when
     * neither key is present.
     */
    @SerializedName(value = "material_usages_attributes", alternate = "material_usages")
    @Expose
    private List<MaterialUsage> materialUsages = null;

    /**
     * Unlike Material's localId, this field is not transient, so a default Gson includes it as
     * localId in both directions.
     */
    private String localId;

    /**
     * Getters And Setters
     */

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

    public List<PestActivity> getPestsActivities() {
        return pestsActivities;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this record too.
     */
    public void setPestsActivities(List<PestActivity> pestActivities) {
        this.pestsActivities = pestActivities;
    }

    public List<MaterialUsage> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsage> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
