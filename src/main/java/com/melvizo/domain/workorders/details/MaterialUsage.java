/*
 * Gson model of one material entry, read from and written to JSON under the snake_case keys named
 * in its @SerializedName annotations. Fields marked @Expose are the only ones a Gson built with
 * excludeFieldsWithoutExposeAnnotation reads or writes, so targetPestIds and localId stay out of
 * such JSON. A plain Gson, like the one used elsewhere in this code, handles every non-transient
 * field. Each accessor simply reads or replaces its field, with no checks or copies. equals and
 * hashCode look only at id, materialId and materialName, so the remaining fields never affect set
 * or map membership.
 */
package com.melvizo.domain.workorders.details;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.TargetPest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MaterialUsage {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("material_id")
    @Expose
    private Integer materialId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for a number, a map for an object.
     */
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("inspection_record_id")
    @Expose
    private Object inspectionRecordId;
    @SerializedName("material_name")
    @Expose
    private String materialName;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The explicit null matches the default; the list stays null until JSON or setTargetPests
     * supplies one.
     */
    @SerializedName("target_pests")
    @Expose
    private List<TargetPest> targetPests = null;
    @SerializedName("measurement")
    @Expose
    private String measurement;
    @SerializedName("lot_number")
    @Expose
    private String lotNumber;
    @SerializedName("application_method")
    @Expose
    private String applicationMethod;
    @SerializedName("application_method_id")
    @Expose
    private Integer applicationMethodId;
    @SerializedName("dilution_rate_id")
    @Expose
    private Integer dilutionRateId;
    @SerializedName("application_device_type_id")
    @Expose
    private Integer applicationDeviceTypeId;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("dilution_rate_name")
    @Expose
    private String dilutionRateName;
    @SerializedName("location_areas")
    @Expose
    private List<LocationArea> locationAreas = null;

    @SerializedName("target_pest_ids")
    private List<Integer> targetPestIds;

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
     * A primitive, so it is never null: a missing "_destroy" key leaves it false, and when written
     * out it always appears as true or false.
     */
    @Expose
    @SerializedName("_destroy")
    private boolean destroy;

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public boolean getDestroy() {
        return destroy;
    }

    public List<Integer> getLocationAreaIds() {
        return locationAreaIds;
    }

    public void setLocationAreaIds(List<Integer> locationAreaIds) {
        this.locationAreaIds = locationAreaIds;
    }

    @SerializedName("location_area_ids")
    @Expose
    private List<Integer> locationAreaIds;

    /**
     * Public and unannotated, so a plain Gson writes it under the key "localId", while an
     * expose-only Gson skips it.
     */
    public String localId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Integer materialId) {
        this.materialId = materialId;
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

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public Object getInspectionRecordId() {
        return inspectionRecordId;
    }

    public void setInspectionRecordId(Object inspectionRecordId) {
        this.inspectionRecordId = inspectionRecordId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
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

    public Integer getDilutionRateId() {
        return dilutionRateId;
    }

    public void setDilutionRateId(Integer dilutionRateId) {
        this.dilutionRateId = dilutionRateId;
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

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDilutionRateName() {
        return dilutionRateName;
    }

    public void setDilutionRateName(String dilutionRateName) {
        this.dilutionRateName = dilutionRateName;
    }

    public List<TargetPest> getTargetPests() {
        return targetPests;
    }

    public void setTargetPests(List<TargetPest> targetPests) {
        this.targetPests = targetPests;
    }

    public List<LocationArea> getLocationAreas() {
        return locationAreas;
    }

    public void setLocationAreas(List<LocationArea> locationAreas) {
        this.locationAreas = locationAreas;
    }

    public void setTargetPestIds(List<Integer> targetPestIds) {
        this.targetPestIds = targetPestIds;
    }

    public List<Integer> getTargetPestIds() {
        return targetPestIds;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a MaterialUsage. Nulls
     * compare equal through Objects.equals: two new entries with null id, materialId 7 and name
     * "Bait" count as the same entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MaterialUsage that = (MaterialUsage) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(materialId, that.materialId) &&
                Objects.equals(materialName, that.materialName);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so the two stay consistent. Changing id,
        // materialId or materialName while the object sits in a HashSet or HashMap key leaves it
        // in the wrong bucket.
        return Objects.hash(id, materialId, materialName);
    }
}
