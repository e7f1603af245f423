/*
 * Gson model of one form-field description read from JSON (type, names, label, default, required,
 * hidden, max length, flags and options), with plain accessors and no logic of its own.
 */
package com.melvizo.domain.workorders.pdf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Field {

    @SerializedName("original_type")
    @Expose
    private String originalType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pdf_name")
    @Expose
    private String pdfName;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("default")
    @Expose
    private String _default;
    /**
     * Kept as a String rather than a boolean, so the raw JSON text is stored and each caller
     * decides what counts as true.
     */
    @SerializedName("required")
    @Expose
    private String required;
    @SerializedName("hidden")
    @Expose
    private String hidden;
    /**
     * Primitive int, so an absent key gives 0, which cannot be told apart from an explicit limit
     * of 0.
     */
    @SerializedName("max_length")
    @Expose
    private int maxLength;
    @SerializedName("flags")
    @Expose
    private String flags;
    /**
     * Declared as Object, so Gson builds a generic List, Map, String, number or null depending on
     * the JSON shape, and readers must inspect the type.
     */
    @SerializedName("options")
    @Expose
    private Object options;

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDefault() {
        return _default;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public Object getOptions() {
        return options;
    }

    public void setOptions(Object options) {
        this.options = options;
    }
}
