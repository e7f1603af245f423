/*
 * Mutable pest record with an empty constructor and a name-only constructor, plus getters and
 * setters for every field and no validation.
 */
package com.melvizo.domain.workorders.material_usages;

/**
 * A target pest (GET target_pests); pestTypeId is its id. A new pest is made from a name and
 * posted inside a TargetPestRequest.
 */
public class TargetPest {

    private Integer pestTypeId;
    private String name;
    private String createdAt;
    private String updatedAt;
    /**
     * Boxed Boolean, so null means the value was not given, which is distinct from false.
     */
    private Boolean showInPrintedForms;
    private String localId;

    public TargetPest() {
    }

    /**
     * Sets only name; pestTypeId, both timestamps, showInPrintedForms and localId remain null
     * until their setters run.
     */
    public TargetPest(String name) {
        this.name = name;
    }

    public Integer getPestTypeId() {
        return pestTypeId;
    }

    public void setPestTypeId(Integer pestTypeId) {
        this.pestTypeId = pestTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Boolean getShowInPrintedForms() {
        return showInPrintedForms;
    }

    public void setShowInPrintedForms(Boolean showInPrintedForms) {
        this.showInPrintedForms = showInPrintedForms;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
