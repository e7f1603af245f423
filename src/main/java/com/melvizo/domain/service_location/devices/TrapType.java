/*
 * Holds a trap type's id, name and default usage values, fixed at construction since there are no
 * setters.
 */
package com.melvizo.domain.service_location.devices;

/**
 * A device (trap) type with the default material usage added when a device is created.
 */
public class TrapType {

    private Integer id;
    private String name;
    /**
     * defaultQuantity and defaultMaterialId are Integer and may be null, so a caller adding the
     * default usage must check both first.
     */
    private Integer defaultQuantity;
    private Integer defaultMaterialId;

    public TrapType(Integer id, String name, Integer defaultQuantity, Integer defaultMaterialId) {
        this.id = id;
        this.name = name;
        this.defaultQuantity = defaultQuantity;
        this.defaultMaterialId = defaultMaterialId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getDefaultQuantity() {
        return defaultQuantity;
    }

    public Integer getDefaultMaterialId() {
        return defaultMaterialId;
    }
}
