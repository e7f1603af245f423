/*
 * Mutable holder for one target pest with no constructor, so every field starts at its Java
 * default until its setter runs.
 */
package com.melvizo.data.workorders.target_pests;

/**
 * A target pest (table target_pests); pests added offline carry a localId until synced.
 */
public class TargetPestDb {
    /**
     * Primitive int, so a pest whose id was never set reads 0 here, not null; localId is the
     * separate String key.
     */
    private int id;
    private String localId;
    private String name;
    private String createdAt;
    private String updatedAt;
    /**
     * A Boolean with three states, null when unset, so unboxing it straight into a boolean
     * condition would throw a NullPointerException.
     */
    private Boolean showInPrintedForms;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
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
}
