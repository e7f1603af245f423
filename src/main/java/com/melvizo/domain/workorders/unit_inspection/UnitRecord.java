/*
 * Gson-mapped inspection of one unit for an appointment occurrence: status, condition and
 * appointment ids, tenant name and signature data, notes, service time, timestamps, plus nested
 * lists of PestActivity and MaterialUsage entries. Outgoing JSON names the two lists with the
 * "_attributes" suffix, while incoming JSON may use either that or the bare name, so the same
 * class serves both sending a record and reading one back. Accessors pass fields through
 * unchanged, with no checks or conversion.
 */
package com.melvizo.domain.workorders.unit_inspection;

import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitRecord {

    @SerializedName("appointment_occurrence_id")
    @Expose
    private Integer appointmentOccurrenceId;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("flat_condition_id")
    @Expose
    private Integer flatConditionId;

    /**
     * Stored apart from tenantSignature; nothing in this class keeps the two in step, so a caller
     * that sets one must set the other itself.
     */
    @SerializedName("has_tenant_signature")
    @Expose
    private Boolean hasTenantSignature;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Kept as the raw string from the JSON; no parsing or format check happens here, and the same
     * holds for createdAt and updatedAt.
     */
    @SerializedName("service_time")
    @Expose
    private String serviceTime;

    @SerializedName("tenant_name")
    @Expose
    private String tenantName;

    @SerializedName("tenant_signature")
    @Expose
    private String tenantSignature;

    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    @SerializedName("unit_status_id")
    @Expose
    private Integer unitStatusId;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Written as "pests_activities_attributes"; on reading, either that key or "pests_activities"
     * fills this field. The explicit null means a record whose JSON lacks both keys has no list,
     * so callers must null-check before iterating.
     */
    @SerializedName(alternate = "pests_activities",value = "pests_activities_attributes")
    @Expose
    private List<PestActivity> pestsActivities = null;


    /**
     * Same two-key mapping as the pest list: written with the "_attributes" suffix, read from
     * either name, and null when both are absent.
     */
    @SerializedName(alternate = "material_usages",value = "material_usages_attributes")
    @Expose
    private List<MaterialUsage> materialUsages = null;

    private String localId;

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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this record's
     * contents directly.
     */
    public List<PestActivity> getPestsActivities() {
        return pestsActivities;
    }

    public void setPestsActivities(List<PestActivity> pestsActivities) {
        this.pestsActivities = pestsActivities;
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
