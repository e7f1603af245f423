/*
 * Gson-mapped row holding one pest type and its count within a device inspection, with getters and
 * setters only and no validation.
 */
package com.melvizo.domain.workorders.device_inspection;

import com.google.gson.annotations.SerializedName;

/**
 * Pests counted in one device inspection. destroy asks the server to delete the record.
 */
public class PestsRecord {

    private Integer id;
    private Integer pestTypeId;
    /**
     * pestName is stored beside pestTypeId, and nothing here keeps the two consistent.
     */
    private String pestName;
    /**
     * Boxed, so an unset count is null rather than 0; nothing in this class rejects negative
     * values.
     */
    private Integer count;
    private String createdAt;
    private String updatedAt;
    /**
     * Mapped to the JSON key _destroy. As a Boolean it has three states, null, true and false, and
     * it stays null unless set.
     */
    @SerializedName("_destroy")
    private Boolean destroy;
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

    public String getPestName() {
        return pestName;
    }

    public void setPestName(String pestName) {
        this.pestName = pestName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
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

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
