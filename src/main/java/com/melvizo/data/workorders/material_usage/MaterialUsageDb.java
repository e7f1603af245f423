/*
 * Holds one stored material usage as plain mutable fields with getters and setters and no logic of
 * its own. MaterialUsageMapper fills it from a domain MaterialUsage and reads it back. Each record
 * carries a server id, a string localId, and up to three owner links (work order, unit record,
 * inspection record); the mapper sets only the links it is given as non-null.
 */
package com.melvizo.data.workorders.material_usage;

public class MaterialUsageDb {

    /**
     * Primitive int, so a record with no server id reads 0; the mapper leaves it unset when the
     * domain id is null and assigns a localId instead.
     */
    private int id;
    /**
     * Either a UUID string from Utils.generateUuid for a record with no server id, or copied from
     * the domain object when it already has one; it may stay null for a server record without a
     * local id.
     */
    private String localId;
    private String createdAt;
    private String updatedAt;
    private String materialName;
    /**
     * Kept as text and copied both ways without parsing, so any unit conversion happens elsewhere.
     */
    private String amount;
    private String measurement;
    private String lotNumber;
    private String applicationMethod;
    private String dilutionRateName;
    private String device;
    /**
     * Boxed, so it can be null as well as true or false; the mapper copies it both ways unchanged.
     */
    private Boolean destroy;
    /**
     * Primitive, unlike the Integer ids below, so it has no null state.
     */
    private int materialId;
    /**
     * A null owner link means the usage is not attached to that kind of record; the mapper leaves
     * these null unless the caller passes a value.
     */
    private Integer workOrderId;
    private Integer unitRecordId;
    private Integer inspectionRecordId;
    /**
     * The three Integer ids sit beside the name strings applicationMethod, dilutionRateName and
     * device; the mapper copies each id and its string separately.
     */
    private Integer applicationMethodId;
    private Integer dilutionRateId;
    private Integer applicationDeviceTypeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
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

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public Integer getUnitRecordId() {
        return unitRecordId;
    }

    public void setUnitRecordId(Integer unitRecordId) {
        this.unitRecordId = unitRecordId;
    }

    public Integer getInspectionRecordId() {
        return inspectionRecordId;
    }

    public void setInspectionRecordId(Integer inspectionRecordId) {
        this.inspectionRecordId = inspectionRecordId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
