/*
 * Holds one tax rate record as stored locally: its id, name, whether services are taxable, the
 * total rate, two timestamps, and city, state and county rates with their codes. Every field is
 * private with a plain getter and setter and no checks. Instances are therefore mutable, and
 * fields keep Java defaults (0, false, null) until set.
 */
package com.melvizo.data.taxrates;

public class TaxRateDb {

    /**
     * Stays 0 until setId is called. TaxRatesDao looks records up by a long, and an int id widens
     * to it without loss.
     */
    private int id;

    private String name;

    private boolean serviceTaxable;

    /**
     * Rates are kept as text, not numbers, so any arithmetic needs the caller to parse them first.
     * This class neither validates nor converts the value.
     */
    private String totalSalesTax;

    /**
     * Timestamps are raw strings, and no format is enforced here.
     */
    private String createdAt;

    private String updatedAt;

    /**
     * Each jurisdiction level pairs a rate string with a code string. The setters accept null or
     * any other value, so a rate can be set without its code.
     */
    private String citySalesTax;
    private String cityTaxCode;
    private String stateSalesTax;
    private String stateTaxCode;
    private String countySalesTax;
    private String countyTaxCode;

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

    public boolean isServiceTaxable() {
        return serviceTaxable;
    }

    public void setServiceTaxable(boolean serviceTaxable) {
        this.serviceTaxable = serviceTaxable;
    }

    public String getTotalSalesTax() {
        return totalSalesTax;
    }

    public void setTotalSalesTax(String totalSalesTax) {
        this.totalSalesTax = totalSalesTax;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCitySalesTax() {
        return citySalesTax;
    }

    public void setCitySalesTax(String citySalesTax) {
        this.citySalesTax = citySalesTax;
    }

    public String getCityTaxCode() {
        return cityTaxCode;
    }

    public void setCityTaxCode(String cityTaxCode) {
        this.cityTaxCode = cityTaxCode;
    }

    public String getStateSalesTax() {
        return stateSalesTax;
    }

    public void setStateSalesTax(String stateSalesTax) {
        this.stateSalesTax = stateSalesTax;
    }

    public String getStateTaxCode() {
        return stateTaxCode;
    }

    public void setStateTaxCode(String stateTaxCode) {
        this.stateTaxCode = stateTaxCode;
    }

    public String getCountySalesTax() {
        return countySalesTax;
    }

    public void setCountySalesTax(String countySalesTax) {
        this.countySalesTax = countySalesTax;
    }

    public String getCountyTaxCode() {
        return countyTaxCode;
    }

    public void setCountyTaxCode(String countyTaxCode) {
        this.countyTaxCode = countyTaxCode;
    }
}
