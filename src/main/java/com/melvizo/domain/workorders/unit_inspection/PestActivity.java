/*
 * Holds one pest entry of a unit record as Gson maps it: pest type and activity level ids, the
 * pest name, server timestamps kept as raw strings, and a Boolean sent under "_destroy". Instances
 * sit in UnitRecord's pest list, which is written as "pests_activities_attributes" and read from
 * either that key or "pests_activities". Every field is a boxed type, so a key absent from the
 * JSON leaves the field null rather than zero or false.
 */
package com.melvizo.domain.workorders.unit_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PestActivity {
    public String localId;

    @SerializedName("unit_record_id")
    @Expose
    private Integer unitRecordId;

    @SerializedName("activity_level_id")
    @Expose
    private Integer activityLevelId;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("pest_type_id")
    @Expose
    private Integer pestTypeId;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("pest_name")
    @Expose
    private String pestName;

    /**
     * Boxed Boolean, so null, true and false are three distinct states and getDestroy may return
     * null.
     */
    @SerializedName("_destroy")
    @Expose
    private Boolean destroy;


    public PestActivity(){
    }

    /**
     * Sets every mapped field except unitRecordId; both it and localId stay null until their
     * setters are called.
     */
    public PestActivity(Integer activityLevelId, String createdAt, Integer id, Integer pestTypeId, String updatedAt, String pestName, Boolean destroy) {
        this.activityLevelId = activityLevelId;
        this.createdAt = createdAt;
        this.id = id;
        this.pestTypeId = pestTypeId;
        this.updatedAt = updatedAt;
        this.pestName = pestName;
        this.destroy = destroy;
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

    public Integer getUnitRecordId() {
        return unitRecordId;
    }

    public void setUnitRecordId(Integer unitRecordId) {
        this.unitRecordId = unitRecordId;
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

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public Boolean getDestroy() {
        return destroy;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
