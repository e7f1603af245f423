/*
 * Room entity for one row of tax_rates_table, with one column per field. Room reads and writes the
 * rows through the plain getters and setters. Tax amounts and timestamps are kept as strings, so
 * nothing is parsed or rounded when they are stored. TaxRatesMapper copies all twelve fields to
 * and from the domain TaxRate.
 */
package com.melvizo.data.tax_rates;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tax_rates_table")
public class TaxRateDb {

    @PrimaryKey
    private int id;

    private String name;

    /**
     * Room stores a boolean as an integer column holding 0 or 1.
     */
    private boolean serviceTaxable;

    private String totalSalesTax;

    private String createdAt;

    private String updatedAt;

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

    /**
     * This setter comes before its getter, which makes no difference because Room matches
     * accessors by name.
     */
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
