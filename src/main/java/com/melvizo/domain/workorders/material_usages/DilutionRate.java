/*
 * Immutable choice row whose four fields are fixed by the constructor, with getters only.
 */
package com.melvizo.domain.workorders.material_usages;

/**
 * Dilution rate choice of a material usage (GET dilution_rates).
 */
public class DilutionRate {

    private Integer id;
    private String name;
    /**
     * createdAt and updatedAt stay as the raw strings received; nothing here parses them.
     */
    private String createdAt;
    private String updatedAt;

    public DilutionRate(Integer id, String name, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
