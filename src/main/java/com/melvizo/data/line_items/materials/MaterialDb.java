/*
 * Holds one material row as a plain mutable bean: twelve private fields, each exposed through a
 * getter and setter pair, with no validation or derived state. Identifiers use boxed Integer so
 * that absent values read as null. Price, timestamps and descriptive values are all kept as
 * strings exactly as given.
 */
package com.melvizo.data.line_items.materials;

/**
 * A material that can be used or billed (table material).
 */
public class MaterialDb {
    /**
     * Boxed, so an unset id is null rather than 0; code that needs a number must check for null
     * before unboxing.
     */
    private Integer id;
    private String localId;
    private String name;
    /**
     * Stored as text, so no parsing, rounding or currency handling happens here; callers doing
     * arithmetic must parse it themselves.
     */
    private String price;
    /**
     * Both timestamps are raw strings with no enforced format, so comparing or sorting them
     * depends on how they were written.
     */
    private String createdAt;
    private String updatedAt;
    private String epaNumber;
    private String defaultMeasurement;
    private String activeIngredient;
    /**
     * The three default ids are independent and each may be null; nothing here checks that they
     * refer to existing rows.
     */
    private Integer defaultApplicationMethodId;
    private Integer defaultDilutionRateId;
    private Integer defaultApplicationDeviceTypeId;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getEpaNumber() {
        return epaNumber;
    }

    public void setEpaNumber(String epaNumber) {
        this.epaNumber = epaNumber;
    }

    public String getDefaultMeasurement() {
        return defaultMeasurement;
    }

    public void setDefaultMeasurement(String defaultMeasurement) {
        this.defaultMeasurement = defaultMeasurement;
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }

    public Integer getDefaultApplicationMethodId() {
        return defaultApplicationMethodId;
    }

    public void setDefaultApplicationMethodId(Integer defaultApplicationMethodId) {
        this.defaultApplicationMethodId = defaultApplicationMethodId;
    }

    public Integer getDefaultDilutionRateId() {
        return defaultDilutionRateId;
    }

    public void setDefaultDilutionRateId(Integer defaultDilutionRateId) {
        this.defaultDilutionRateId = defaultDilutionRateId;
    }

    public Integer getDefaultApplicationDeviceTypeId() {
        return defaultApplicationDeviceTypeId;
    }

    public void setDefaultApplicationDeviceTypeId(Integer defaultApplicationDeviceTypeId) {
        this.defaultApplicationDeviceTypeId = defaultApplicationDeviceTypeId;
    }
}
