/*
 * Holds one material usage tied to a single location area, which Gson maps to and from JSON by the
 * snake_case names on each field. It carries one locationAreaId and one name, not lists of areas.
 * Several fields lack @Expose, so whether they are included depends on how the Gson instance is
 * built. Equality and hashing use id alone, and a record without an id equals only itself.
 */
package com.melvizo.domain.workorders.material_usages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialUsageRecord {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("measurement")
    @Expose
    private String measurement;
    @SerializedName("dilution_rate_id")
    @Expose
    private Integer dilutionRateId;
    @SerializedName("application_device_type_id")
    @Expose
    private Integer applicationDeviceTypeId;
    @SerializedName("lot_number")
    @Expose
    private String lotNumber;
    @SerializedName("application_method")
    @Expose
    private String applicationMethod;
    @SerializedName("application_method_id")
    @Expose
    private Integer applicationMethodId;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("target_pests")
    @Expose
    private List<TargetPest> targetPests = null;
    @SerializedName("target_pests_pest_type_ids")
    @Expose
    private List<Integer> targetPestsTypeIds;
    /**
     * A single boxed id, where MaterialUsage holds lists of areas; the two-argument constructor
     * sets it together with locationAreaName.
     */
    @SerializedName("location_area_id")
    @Expose
    private Integer locationAreaId;
    @SerializedName("location_area_name")
    private String locationAreaName;
    @SerializedName("dilution_rate_name")
    private String dilutionRateName;
    @SerializedName("target_pest_ids")
    private List<Integer> targetPestIds;

    /**
     * A Boolean rather than a primitive, so it stays null until set, and a default Gson then
     * leaves _destroy out of the JSON; callers unboxing getDestroy must handle null.
     */
    @SerializedName("_destroy")
    private Boolean destroy;

    /**
     * Gson can use this no-arg constructor to create instances; every field starts as null.
     */
    public MaterialUsageRecord() {
    }

    /**
     * The int is boxed into locationAreaId. id stays null until it is set; until then equals and
     * hashCode fall back to identity.
     */
    public MaterialUsageRecord(int locationAreaId, String locationAreaName) {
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

    public String getLocationAreaName() {
        return locationAreaName;
    }

    public void setLocationAreaName(String locationAreaName) {
        this.locationAreaName = locationAreaName;
    }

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

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public List<Integer> getTargetPestIds() {
        return targetPestIds;
    }

    /**
     * Equality is by id only, so two records with the same id match whatever their other fields
     * hold. instanceof also accepts subclasses. A record with a null id equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (getId() == null) {
            return this == obj;
        } else if (obj instanceof MaterialUsageRecord) {
            // The other record's id may be null; Integer.equals(null) returns false, so a record
            // with an id never equals one without, which keeps equality symmetric with the
            // identity branch.
            return getId().equals(((MaterialUsageRecord) obj).getId());
        } else {
            return false;
        }
    }

    /**
     * Hashes id alone to match equals. A null id hashes to 0.
     */
    @Override
    public int hashCode() {
        // Two records without ids both hash to 0 yet stay unequal, so a hash set keeps both in the
        // same bucket. Calling setId on a record already held in a set moves its hash and hides it
        // from lookups.
        return id == null ? 0 : id.hashCode();
    }

    public void setTargetPestIds(List<Integer> targetPestIds) {
        this.targetPestIds = targetPestIds;
    }
}
