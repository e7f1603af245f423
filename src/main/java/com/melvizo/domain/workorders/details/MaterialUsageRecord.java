/*
 * Gson model of the material applied in one location area, holding amount, measurement,
 * application method and device, dilution, lot number and target pests, each with an accessor that
 * just reads or replaces its field. Gson fills records from JSON through the no-argument
 * constructor. Code that builds a record for a chosen area uses the two-argument constructor,
 * which sets only the area's id and name. Several fields carry @SerializedName without @Expose, so
 * they take part only when the Gson in use does not filter on that annotation.
 */
package com.melvizo.domain.workorders.details;

import com.melvizo.domain.workorders.TargetPest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of material applied in one location area. equals and hashCode key on id alone, or on
 * identity while id is null.
 */
public class MaterialUsageRecord {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("location_area_id")
    @Expose
    private Integer locationAreaId;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("measurement")
    @Expose
    private String measurement;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("application_method")
    @Expose
    private String applicationMethod;

    @SerializedName("application_method_id")
    @Expose
    private Integer applicationMethodId;

    @SerializedName("dilution_rate_id")
    @Expose
    private Integer dilutionRateId;

    @SerializedName("device")
    @Expose
    private String device;

    @SerializedName("application_device_type_id")
    @Expose
    private Integer applicationDeviceTypeId;

    @SerializedName("lot_number")
    @Expose
    private String lotNumber;

    @SerializedName("target_pests")
    @Expose
    private List<TargetPest> targetPests = null;

    public String getLocationAreaName() {
        return locationAreaName;
    }

    public void setLocationAreaName(String locationAreaName) {
        this.locationAreaName = locationAreaName;
    }

    @SerializedName("location_area_name")
    private String locationAreaName;


    @SerializedName("dilution_rate_name")
    private String dilutionRateName;
    public String getDilutionRateName() {
        return dilutionRateName;
    }

    public void setDilutionRateName(String dilutionRateName) {
        this.dilutionRateName = dilutionRateName;
    }

    public List<Integer> getTargetPestsTypeIds() {
        return targetPestsTypeIds;
    }

    public void setTargetPestsTypeIds(List<Integer> targetPestsTypeIds) {
        this.targetPestsTypeIds = targetPestsTypeIds;
    }

    @SerializedName("target_pests_pest_type_ids")
    @Expose
    private List<Integer> targetPestsTypeIds;

    /**
     * A wrapper Boolean, so it stays null until set, and Gson leaves null fields out of its output
     * unless serializeNulls is on.
     */
    @SerializedName("_destroy")
    private Boolean destroy;

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    /**
     * Written out because the two-argument constructor would otherwise remove the implicit
     * no-argument one.
     */
    public MaterialUsageRecord() {
    }

    @SerializedName("target_pest_ids")
    private List<Integer> targetPestIds;

    /**
     * Leaves id null. Until id is set, equals and hashCode fall back to identity, so id should be set
     * before the record is put in a hash collection.
     */
    public MaterialUsageRecord(int locationAreaId, String locationAreaName) {
        // The int argument is boxed into the Integer field, so a record built this way never has a
        // null locationAreaId.
        this.locationAreaId = locationAreaId;
        this.locationAreaName = locationAreaName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLocationAreaId() {
        return locationAreaId;
    }

    public void setLocationAreaId(Integer locationAreaId) {
        this.locationAreaId = locationAreaId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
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

    public String getApplicationMethod() {
        return applicationMethod;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    public Integer getApplicationMethodId() {
        return applicationMethodId;
    }

    public void setApplicationMethodId(Integer applicationMethodId) {
        this.applicationMethodId = applicationMethodId;
    }

    public Integer getDilutionRateId() {
        return dilutionRateId;
    }

    public void setDilutionRateId(Integer dilutionRateId) {
        this.dilutionRateId = dilutionRateId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public Integer getApplicationDeviceTypeId() {
        return applicationDeviceTypeId;
    }

    public void setApplicationDeviceTypeId(Integer applicationDeviceTypeId) {
        this.applicationDeviceTypeId = applicationDeviceTypeId;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public List<TargetPest> getTargetPests() {
        return targetPests;
    }

    public void setTargetPests(List<TargetPest> targetPests) {
        this.targetPests = targetPests;
    }

    public List<Integer> getTargetPestIds() {
        return targetPestIds;
    }

    @Override
    public boolean equals(Object o) {
        // With no id, only the same instance matches, even another record with identical fields.
        if (getId() == null) {
            return this == o;
        }
        if (o instanceof MaterialUsageRecord) {
            // Ids alone decide: records with id 12 are equal whatever their amounts or areas. The
            // other record's id may be null, and then Integer.equals(null) gives false.
            return getId().equals(((MaterialUsageRecord) o).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the identity hash while id is null, otherwise the id's hash, so records
        // with id 12 share a bucket.
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }

    public void setTargetPestIds(List<Integer> targetPestIds) {
        this.targetPestIds = targetPestIds;
    }
}
