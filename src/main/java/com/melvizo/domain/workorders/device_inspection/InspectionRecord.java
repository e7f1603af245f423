/*
 * Plain data holder for one device inspection, read from and written to JSON with Gson. Every
 * field has a getter and setter except evidenceIds, which has only a setter. The scalar fields
 * describe the inspection itself, and the three lists carry its child rows. evidences holds full
 * Evidence objects while evidenceIds holds only ids. No method checks or copies its input, so each
 * list is stored and returned as the same reference it was given.
 */
package com.melvizo.domain.workorders.device_inspection;

import com.google.gson.annotations.SerializedName;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import java.util.List;

/**
 * The inspection of one device (trap) on a work order, with its pests, material usages and
 * evidences. Nested lists are written as Rails nested attributes, like UnitRecord.
 */
public class InspectionRecord {

    /**
     * id and localId are independent keys; nothing here keeps them in step, and either can be null
     * since no constructor sets them.
     */
    private Integer id;
    private String localId;
    private Integer locationAreaId;
    /**
     * Timestamps and scannedOn are kept as raw strings; no parsing or format check happens in this
     * class.
     */
    private String createdAt;
    private String updatedAt;
    private String barcode;
    private String notes;
    /**
     * trapNumber and deviceNumber are strings, so values with leading zeros or letters keep their
     * exact text.
     */
    private String trapNumber;
    private String deviceNumber;
    /**
     * Boxed Integer ids stay null when unset, so callers must check them before unboxing to int.
     */
    private Integer trapTypeId;
    private Integer trapId;
    private String scannedOn;
    private Integer trapConditionId;
    private Integer baitConditionId;
    /**
     * Primitive, so it reads false when never set or absent from the JSON, never null; its getter
     * is named getRemoved rather than isRemoved.
     */
    private boolean removed;
    private String exception;
    private String floor;
    private String building;
    private String locationDetails;
    /**
     * Gson accepts either pests_records or pests_records_attributes on input but always writes
     * pests_records_attributes, so a record read in either form is written back in
     * nested-attributes form.
     */
    @SerializedName(alternate = "pests_records", value = "pests_records_attributes")
    private List<PestsRecord> pestsRecords;
    /**
     * Same naming rule as pestsRecords: material_usages is accepted on input, and
     * material_usages_attributes is what gets written.
     */
    @SerializedName(alternate = "material_usages", value = "material_usages_attributes")
    private List<MaterialUsage> materialUsages;
    /**
     * evidences and evidenceIds are separate fields; setting one does not update the other.
     */
    private List<Evidence> evidences;
    private List<Integer> evidenceIds;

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

    public Integer getLocationAreaId() {
        return locationAreaId;
    }

    public void setLocationAreaId(Integer locationAreaId) {
        this.locationAreaId = locationAreaId;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTrapNumber() {
        return trapNumber;
    }

    public void setTrapNumber(String trapNumber) {
        this.trapNumber = trapNumber;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Integer getTrapTypeId() {
        return trapTypeId;
    }

    public void setTrapTypeId(Integer trapTypeId) {
        this.trapTypeId = trapTypeId;
    }

    public Integer getTrapId() {
        return trapId;
    }

    public void setTrapId(Integer trapId) {
        this.trapId = trapId;
    }

    public String getScannedOn() {
        return scannedOn;
    }

    public void setScannedOn(String scannedOn) {
        this.scannedOn = scannedOn;
    }

    public Integer getTrapConditionId() {
        return trapConditionId;
    }

    public void setTrapConditionId(Integer trapConditionId) {
        this.trapConditionId = trapConditionId;
    }

    public Integer getBaitConditionId() {
        return baitConditionId;
    }

    public void setBaitConditionId(Integer baitConditionId) {
        this.baitConditionId = baitConditionId;
    }

    public boolean getRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public List<PestsRecord> getPestsRecords() {
        return pestsRecords;
    }

    public void setPestsRecords(List<PestsRecord> pestsRecords) {
        this.pestsRecords = pestsRecords;
    }

    public List<MaterialUsage> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsage> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public List<Evidence> getEvidences() {
        return evidences;
    }

    public void setEvidences(List<Evidence> evidences) {
        this.evidences = evidences;
    }

    /**
     * There is no getter, so ids set here leave the object only through Gson's field-based
     * serialization.
     */
    public void setEvidenceIds(List<Integer> evidenceIds) {
        this.evidenceIds = evidenceIds;
    }
}
