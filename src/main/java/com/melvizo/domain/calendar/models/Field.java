/*
 * Describes one form field as Gson reads it from JSON: its names, type, label, default value,
 * flags, options and length limit. Only getters and setters exist. Flag-like values such as
 * required and hidden stay as strings, so their meaning is left to the code that reads them.
 */
package com.melvizo.domain.calendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Field {

  @SerializedName("default")
  @Expose
  private String _default;

  @SerializedName("original_type")
  @Expose
  private String originalType;
  @SerializedName("pdf_name")
  @Expose
  private String pdfName;

  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("flags")
  @Expose
  private String flags;
  /**
   * Untyped. With Gson defaults a JSON array becomes a list and an object becomes a map, so
   * callers must check which shape arrived.
   */
  @SerializedName("options")
  @Expose
  private Object options;

  /**
   * Primitive, so a missing max_length reads 0, the same as an explicit zero.
   */
  @SerializedName("max_length")
  @Expose
  private int maxLength;

  @SerializedName("type")
  @Expose
  private String type;
  @SerializedName("label")
  @Expose
  private String label;
  /**
   * required and hidden are kept as strings rather than booleans, so a test needs a string
   * comparison. A null from a missing key has to be handled first.
   */
  @SerializedName("required")
  @Expose
  private String required;
  @SerializedName("hidden")
  @Expose
  private String hidden;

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
