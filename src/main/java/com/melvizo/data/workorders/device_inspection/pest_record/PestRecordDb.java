/*
 * Mutable holder for one pest count row: each getter returns exactly what its setter last stored,
 * with no validation, so count, ids and the pest fields carry whatever the caller supplies.
 */
package com.melvizo.data.workorders.device_inspection.pest_record;

/**
 * A pest count of a device inspection (table pest_record).
 */
public class PestRecordDb {
    /**
     * Boxed, so a record that was never given an id returns null rather than 0.
     */
    private Integer id;
    private Integer pestTypeId;
    private String createdAt;
    private String updatedAt;
    /**
     * Boxed; a null count stays null, and unboxing it into an int would throw a
     * NullPointerException.
     */
    private Integer count;
    private String pestName;
    /**
     * A Boolean, not a boolean, so it has three states: null when unset, plus true and false.
     */
    private Boolean destroy;
    /**
     * Primitive int, so it reads 0 when no inspection record id was set.
     */
    private int inspectionRecordId;
    private String localId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPestTypeId() {
        return pestTypeId;
    }

    public void setPestTypeId(Integer pestTypeId) {
        this.pestTypeId = pestTypeId;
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getPestName() {
        return pestName;
    }

    public void setPestName(String pestName) {
        this.pestName = pestName;
    }

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public int getInspectionRecordId() {
        return inspectionRecordId;
    }

    public void setInspectionRecordId(int inspectionRecordId) {
        this.inspectionRecordId = inspectionRecordId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
