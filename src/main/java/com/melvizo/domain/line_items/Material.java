/*
 * Holds one material record as Gson maps it to and from JSON, with each field tied by
 * @SerializedName to a snake_case key. Timestamps, price and the active ingredient percent stay as
 * the raw strings from the JSON. The default dilution rate, application device type and
 * application method are kept only as integer ids. A list of TargetPest objects travels under its
 * own key, while localId is transient and so never enters or leaves JSON. Instances come either
 * from Gson or from one of the two convenience constructors, and every setter simply replaces its
 * field.
 */
package com.melvizo.domain.line_items;

import com.melvizo.domain.workorders.TargetPest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Material {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as text rather than a number, so no parsing or rounding happens here; any arithmetic on
     * the price is left to the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("epa_number")
    @Expose
    private String epaNumber;

    /**
     * Boxed Boolean: a missing key leaves it null, which differs from false, so callers that unbox
     * it must check for null first.
     */
    @SerializedName("show_in_printed_forms")
    @Expose
    private Boolean showInPrintedForms;

    @SerializedName("default_dilution_rate_id")
    @Expose
    private Integer defaultDilutionRateId;

    @SerializedName("default_measurement")
    @Expose
    private String defaultMeasurement;

    @SerializedName("default_application_device_type_id")
    @Expose
    private Integer defaultApplicationDeviceTypeId;

    @SerializedName("default_application_method_id")
    @Expose
    private Integer defaultApplicationMethodId;

    /**
     * Formula Information
     */
    @SerializedName("active_ingredient")
    @Expose
    private String activeIngredient;

    @SerializedName("active_ingredient_percent")
    @Expose
    private String activeIngredientPercent;

    /**
     * Target Pests
     */
    @SerializedName("default_target_pests")
    @Expose
    private List<TargetPest> targetPests = null;

    /**
     * The transient modifier makes Gson skip this field in both directions, so a value set here is
     * lost after a JSON round trip and only lives in memory.
     */
    private transient String localId;

    /**
     * Gson calls this and then fills fields from the JSON, so the targetPests initializer runs
     * here as well.
     */
    public Material() {}

    /**
     * The int id is autoboxed into the Integer field; every field not passed, such as
     * showInPrintedForms and targetPests, stays null.
     */
    public Material(int id, String name, String price,
                    String createdAt, String updatedAt, String epaNumber, String defaultMeasurement) {
        this.price = price;
        this.name = name;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.epaNumber = epaNumber;
        this.defaultMeasurement = defaultMeasurement;
    }

    /**
     * Leaves id null along with every field but name and epaNumber, so getId on such an instance
     * returns null.
     */
    public Material(String name, String epaNumber) {
        this.name = name;
        this.epaNumber = epaNumber;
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
     * Read from the default_target_pests key and null when the JSON has no such key; the stored
     * list itself is returned, not a copy.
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
