/*
 * Holds one trap type and its defaults; the empty constructor leaves everything unset, while the
 * four-argument one fills id, name, default quantity and default material id in that order.
 */
package com.melvizo.data.workorders.device_inspection.trap_types;

/**
 * A trap type (table trap_type).
 */
public class TrapTypeDb {
    private int id;
    private String name;
    /**
     * Both defaults are boxed Integers, so a trap type can carry null for either, and a caller
     * reading them into an int must check for null first.
     */
    private Integer defaultQuantity;
    private Integer defaultMaterialId;

    public TrapTypeDb() {
    }

    public TrapTypeDb(int id, String name, Integer defaultQuantity, Integer defaultMaterialId) {
        this.id = id;
        this.name = name;
        this.defaultQuantity = defaultQuantity;
        this.defaultMaterialId = defaultMaterialId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDefaultQuantity() {
        return defaultQuantity;
    }

    public void setDefaultQuantity(Integer defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public Integer getDefaultMaterialId() {
        return defaultMaterialId;
    }

    public void setDefaultMaterialId(Integer defaultMaterialId) {
        this.defaultMaterialId = defaultMaterialId;
    }
}
