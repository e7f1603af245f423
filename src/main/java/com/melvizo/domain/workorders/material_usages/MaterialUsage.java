/*
 * Holds one material usage as Gson maps it to and from JSON, each annotated field bound to a
 * snake_case key. The public local* fields carry extra ids that have no serialized name. Every
 * accessor reads or replaces its field directly, and list setters store the caller's list itself.
 * Equality and hashing both rest on id, materialId and materialName, so a usage works as a set
 * member or a map key while those three stay unchanged.
 */
package com.melvizo.domain.workorders.material_usages;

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
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double, a map
     * or a list; callers must check the type before casting.
     */
    @SerializedName("notes")
    @Expose
    private Object notes;
    /**
     * Also typed as Object, so a numeric JSON id arrives as a Double such as 12.0, not as an
     * Integer; compare it with care.
     */
    @SerializedName("inspection_record_id")
    @Expose
    private Object inspectionRecordId;
    @SerializedName("material_name")
    @Expose
    private String materialName;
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
    @SerializedName("dilution_rate_name")
    @Expose
    private String dilutionRateName;
    @SerializedName("target_pests")
    @Expose
    private List<TargetPest> targetPests = null;
    /**
     * The ids behind the JSON key target_pests_pest_type_ids are kept apart from the TargetPest
     * objects above; no code here keeps the two lists in step.
     */
    @SerializedName("target_pests_pest_type_ids")
    @Expose
    private List<Integer> targetPestsTypeIds;
    /**
     * A list of LocationArea objects, unlike the single-valued location types elsewhere;
     * locationAreaIds below carries the same areas by id only.
     */
    @SerializedName("location_areas")
    @Expose
    private List<com.melvizo.domain.service_location.LocationArea> locationAreas = null;
    /**
     * A primitive boolean defaults to false and is never null, so Gson always writes a _destroy
     * value, false unless setDestroy(true) was called.
     */
    @SerializedName("_destroy")
    @Expose
    private boolean destroy;
    @SerializedName("target_pest_ids")
    private List<Integer> targetPestIds;
    @Expose
    @SerializedName("location_area_ids")
    private List<Integer> locationAreaIds;

    public String localId;
    public Integer localWorkOrderId;
    public Integer localInspectionRecordId;
    public Integer localUnitRecordId;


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

    public List<com.melvizo.domain.service_location.LocationArea> getLocationAreas() {
        return locationAreas;
    }

    public void setLocationAreas(List<com.melvizo.domain.service_location.LocationArea> locationAreas) {
        this.locationAreas = locationAreas;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    /**
     * Returns the primitive, so a usage read from JSON without _destroy reports false.
     */
    public boolean getDestroy() {
        return destroy;
    }

    public void setTargetPestIds(List<Integer> targetPestIds) {
        this.targetPestIds = targetPestIds;
    }

    public List<Integer> getTargetPestIds() {
        return targetPestIds;
    }

    public List<Integer> getTargetPestsTypeIds() {
        return targetPestsTypeIds;
    }

    public void setTargetPestsTypeIds(List<Integer> targetPestsTypeIds) {
        this.targetPestsTypeIds = targetPestsTypeIds;
    }

    public List<Integer> getLocationAreaIds() {
        return locationAreaIds;
    }

    public void setLocationAreaIds(List<Integer> locationAreaIds) {
        this.locationAreaIds = locationAreaIds;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public Integer getLocalWorkOrderId() {
        return localWorkOrderId;
    }

    public void setLocalWorkOrderId(Integer localWorkOrderId) {
        this.localWorkOrderId = localWorkOrderId;
    }

    public Integer getLocalInspectionRecordId() {
        return localInspectionRecordId;
    }

    public void setLocalInspectionRecordId(Integer localInspectionRecordId) {
        this.localInspectionRecordId = localInspectionRecordId;
    }

    public Integer getLocalUnitRecordId() {
        return localUnitRecordId;
    }

    public void setLocalUnitRecordId(Integer localUnitRecordId) {
        this.localUnitRecordId = localUnitRecordId;
    }

    /**
     * getClass, not instanceof, is compared, so a subclass instance never equals a plain
     * MaterialUsage even when all three fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Other fields are ignored: two usages with null id, materialId 5 and the same name are
        // equal even when their amounts differ, so a HashSet keeps only one of them.
        MaterialUsage that = (MaterialUsage) o;
        // Any of the three may be null on either object; null equals only null.
        return Objects.equals(id, that.id) && Objects.equals(materialId, that.materialId) && Objects.equals(materialName, that.materialName);
    }

    /**
     * Changing id, materialId or materialName while the object sits in a HashSet, or serves as a
     * HashMap key, leaves it filed under its old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal usages always share a hash;
        // nulls are allowed.
        return Objects.hash(id, materialId, materialName);
    }
}
