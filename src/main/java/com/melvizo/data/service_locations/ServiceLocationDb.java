/*
 * Holds one service location as a mutable bean whose related rows are referenced by id. customerId
 * and locationTypeId are int and read 0 when unset, while taxRateId and addressId are Integer and
 * read null, so only the last two can show that no link exists.
 */
package com.melvizo.data.service_locations;

/**
 * A service location row (table service_location).
 */
public class ServiceLocationDb {
    private int id;
    private int customerId;
    private int locationTypeId;
    private String name;
    private Integer taxRateId;
    /**
     * taxRate and locationType are text kept beside their ids; no code here keeps them in step
     * with taxRateId or locationTypeId, so setting one leaves the other as it was.
     */
    private String taxRate;
    private String locationType;
    private String email;
    private Integer addressId;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTaxRateId() {
        return taxRateId;
    }

    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
