/*
 * Holds one pest activity record in the local storage shape, which PestActivityMapper fills and
 * reads when converting to and from the domain PestActivity. It has no logic of its own; the
 * mapper decides which identifier is set.
 */
package com.melvizo.data.workorders.unit_inspection.pest_activity;

public class PestActivityDb {

    /**
     * Boxed, so it can be null; convertToDb leaves it null when the domain object has no id, and
     * in that case it always sets localId instead.
     */
    private Integer id;

    private String localId;

    /**
     * A primitive int, so it reads 0 until set and is never null; convertToDbList overwrites it
     * with the parent unit record id.
     */
    private int unitRecordId;

    private Integer activityLevelId;

    private String createdAt;

    private Integer pestTypeId;

    private String updatedAt;

    private String pestName;

    /**
     * A boxed Boolean that the mapper passes through unchanged, so null stays distinct from false.
     */
    private Boolean destroy;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getActivityLevelId() {
        return activityLevelId;
    }

    public void setActivityLevelId(Integer activityLevelId) {
        this.activityLevelId = activityLevelId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getPestTypeId() {
        return pestTypeId;
    }

    public void setPestTypeId(Integer pestTypeId) {
        this.pestTypeId = pestTypeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public int getUnitRecordId() {
        return unitRecordId;
    }

    public void setUnitRecordId(int unitRecordId) {
        this.unitRecordId = unitRecordId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

}
