/*
 * Holds one tax rate as a mutable bean with a getter and setter per field: its name, code and
 * rate, default and service-taxable flags, sales tax values, tax codes and use taxes split by
 * city, county, state and district, plus creation and update strings. It has no logic of its own;
 * callers read and write the fields directly through the accessors.
 */
package com.melvizo.domain.taxrates;

public class TaxRate {

    /**
     * Sales tax values and codes are Strings, so no numeric format is enforced; a caller that
     * needs a number must parse the text itself.
     */
    private String citySalesTax;
    private String cityTaxCode;
    /**
     * Five of the six use-tax fields, and freightTaxable, are typed Object, so they hold whatever
     * value is assigned; callers must check the runtime type with instanceof before casting.
     */
    private Object cityUseTax;
    private String code;
    private String countySalesTax;
    private String countyTaxCode;
    private Object countyUseTax;
    private String createdAt;
    private String districtSalesTax;
    /**
     * District fields come in two sets, the second marked with a 2 suffix; districtUseTax2 is a
     * String, while districtUseTax is an Object.
     */
    private String districtSalesTax2;
    private String districtTaxCode;
    private String districtTaxCode2;
    private Object districtUseTax;
    private String districtUseTax2;
    /**
     * An Object rather than a boolean like serviceTaxable, so it can also be null or a non-boolean
     * value.
     */
    private Object freightTaxable;
    /**
     * A primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    /**
     * Exposed as isIsDefault and setIsDefault, so bean-style tools see a property named isDefault.
     */
    private boolean isDefault;
    private String name;
    private String rate;
    private boolean serviceTaxable;
    private String stateSalesTax;
    private String stateTaxCode;
    private Object stateUseTax;
    private String totalSalesTax;
    private Object totalUseTax;
    private String updatedAt;

    /**
     * Leaves every reference field null, id at 0 and both booleans false until the setters fill
     * them.
     */
    public TaxRate(){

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

    public Object getCityUseTax() {
        return cityUseTax;
    }

    public void setCityUseTax(Object cityUseTax) {
        this.cityUseTax = cityUseTax;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public Object getCountyUseTax() {
        return countyUseTax;
    }

    public void setCountyUseTax(Object countyUseTax) {
        this.countyUseTax = countyUseTax;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDistrictSalesTax() {
        return districtSalesTax;
    }

    public void setDistrictSalesTax(String districtSalesTax) {
        this.districtSalesTax = districtSalesTax;
    }

    public String getDistrictSalesTax2() {
        return districtSalesTax2;
    }

    public void setDistrictSalesTax2(String districtSalesTax2) {
        this.districtSalesTax2 = districtSalesTax2;
    }

    public String getDistrictTaxCode() {
        return districtTaxCode;
    }

    public void setDistrictTaxCode(String districtTaxCode) {
        this.districtTaxCode = districtTaxCode;
    }

    public String getDistrictTaxCode2() {
        return districtTaxCode2;
    }

    public void setDistrictTaxCode2(String districtTaxCode2) {
        this.districtTaxCode2 = districtTaxCode2;
    }

    public Object getDistrictUseTax() {
        return districtUseTax;
    }

    public void setDistrictUseTax(Object districtUseTax) {
        this.districtUseTax = districtUseTax;
    }

    public String getDistrictUseTax2() {
        return districtUseTax2;
    }

    public void setDistrictUseTax2(String districtUseTax2) {
        this.districtUseTax2 = districtUseTax2;
    }

    public Object getFreightTaxable() {
        return freightTaxable;
    }

    public void setFreightTaxable(Object freightTaxable) {
        this.freightTaxable = freightTaxable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the rate as unparsed text.
     */
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean isServiceTaxable() {
        return serviceTaxable;
    }

    public void setServiceTaxable(boolean serviceTaxable) {
        this.serviceTaxable = serviceTaxable;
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

    public Object getStateUseTax() {
        return stateUseTax;
    }

    public void setStateUseTax(Object stateUseTax) {
        this.stateUseTax = stateUseTax;
    }

    public String getTotalSalesTax() {
        return totalSalesTax;
    }

    public void setTotalSalesTax(String totalSalesTax) {
        this.totalSalesTax = totalSalesTax;
    }

    public Object getTotalUseTax() {
        return totalUseTax;
    }

    public void setTotalUseTax(Object totalUseTax) {
        this.totalUseTax = totalUseTax;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
