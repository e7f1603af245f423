/*
 * Holds one material record as a mutable bean whose fields map to JSON keys through Gson's
 * SerializedName, including default dilution rate, application device type, application method,
 * measurement and target pests. Every serialized field carries @Expose, so a Gson instance set to
 * use only exposed fields still keeps it. localId is transient, which Gson skips by default. All
 * fields are reference types and start null unless a constructor or setter fills them.
 */
package com.melvizo.domain.line_items.material;

import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Material {

    /**
     * Boxed Integer, so null means no id has been assigned, as with objects built by the
     * no-argument or name-and-EPA constructors.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Transient, so default Gson neither writes nor reads it; its value exists only on the
     * in-memory object and comes solely from setLocalId.
     */
    private transient String localId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("epa_number")
    private String epaNumber;

    /**
     * Boxed Boolean, so an absent key leaves it null, which is distinct from false.
     */
    @Expose
    @SerializedName("show_in_printed_forms")
    private Boolean showInPrintedForms;

    @Expose
    @SerializedName("default_dilution_rate_id")
    private Integer defaultDilutionRateId;

    @Expose
    @SerializedName("default_measurement")
    private String defaultMeasurement;

    @Expose
    @SerializedName(value = "default_application_device_type_id")
    private Integer defaultApplicationDeviceTypeId;

    @Expose
    @SerializedName("default_application_method_id")
    private Integer defaultApplicationMethodId;

    @Expose
    @SerializedName("active_ingredient")
    private String activeIngredient;

    /**
     * Kept as a string like price, so any numeric use requires parsing by the caller.
     */
    @Expose
    @SerializedName("active_ingredient_percent")
    private String activeIngredientPercent;

    /**
     * Starts null rather than empty, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("default_target_pests")
    private List<TargetPest> targetPests = null;

    /**
     * Lets Gson and callers create an empty instance and then fill it through setters.
     */
    public Material(){

    }

    /**
     * Sets only the name and EPA number; id, price and every other field stay null.
     */
    public Material(String name, String epaNumber){
        this.name = name;
        this.epaNumber=epaNumber;
    }

    /**
     * The int id is autoboxed into the Integer field, so objects from this constructor never have
     * a null id, while showInPrintedForms, the ingredient fields, the three default ids and the
     * target pests stay null.
     */
    public Material(int id, String name,String price, String createdAt,String updatedAt,String epaNumber,String defaultMeasurement) {
        this.price=price;
        this.name = name;
        this.id = id;
        this.createdAt=createdAt;
        this.updatedAt=updatedAt;
        this.epaNumber=epaNumber;
        this.defaultMeasurement=defaultMeasurement;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Boolean getShowInPrintedForms() {
        return showInPrintedForms;
    }

    public void setShowInPrintedForms(Boolean showInPrintedForms) {
        this.showInPrintedForms = showInPrintedForms;
    }

    public Integer getDefaultDilutionRateId() {
        return defaultDilutionRateId;
    }

    public void setDefaultDilutionRateId(Integer defaultDilutionRateId) {
        this.defaultDilutionRateId = defaultDilutionRateId;
    }

    public String getDefaultMeasurement() {
        return defaultMeasurement;
    }

    public void setDefaultMeasurement(String defaultMeasurement) {
        this.defaultMeasurement = defaultMeasurement;
    }

    public Integer getDefaultApplicationDeviceTypeId() {
        return defaultApplicationDeviceTypeId;
    }

    public void setDefaultApplicationDeviceTypeId(Integer defaultApplicationDeviceTypeId) {
        this.defaultApplicationDeviceTypeId = defaultApplicationDeviceTypeId;
    }

    public Integer getDefaultApplicationMethodId() {
        return defaultApplicationMethodId;
    }

    public void setDefaultApplicationMethodId(Integer defaultApplicationMethodId) {
        this.defaultApplicationMethodId = defaultApplicationMethodId;
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }

    public String getActiveIngredientPercent() {
        return activeIngredientPercent;
    }

    public void setActiveIngredientPercent(String activeIngredientPercent) {
        this.activeIngredientPercent = activeIngredientPercent;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this material.
     */
    public List<TargetPest> getTargetPests() {
        return targetPests;
    }

    public void setTargetPests(List<TargetPest> targetPests) {
        this.targetPests = targetPests;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
