/*
 * Carries one estimate as Gson binds it from snake_case JSON, including its schedule, customer and
 * location details, money amounts and nested line items. Beyond getters and setters it has no
 * logic, so every rule about missing data comes from the field types. Primitive int fields read 0
 * when a key is absent or null, String and Object fields read null, and each list stays null
 * unless the JSON supplies it. Fields typed Object take whatever shape Gson's default mapping
 * gives them, so code reading them must check the runtime type.
 */
package com.melvizo.domain.calendar.models;

import com.melvizo.domain.line_items.LineItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Estimate {

  /**
   * Primitive, so an estimate parsed without an id reads 0, which can't be told apart from a real
   * id of 0.
   */
  @SerializedName("id")
  @Expose
  private int id;
  @SerializedName("estimate_number")
  @Expose
  private int estimateNumber;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("issued_on")
  @Expose
  private String issuedOn;
  @SerializedName("expires_on")
  @Expose
  private String expiresOn;
  /**
   * Typed Object. Under Gson's default settings a JSON string arrives as String, a number as
   * Double, and null stays null, so read it with an instanceof check.
   */
  @SerializedName("accepted_on")
  @Expose
  private Object acceptedOn;
  @SerializedName("purchase_order_number")
  @Expose
  private String purchaseOrderNumber;
  /**
   * Also typed Object, so a missing key gives null and any present value must be type-checked
   * before it is used as text.
   */
  @SerializedName("notes")
  @Expose
  private Object notes;
  /**
   * Amounts such as discount, price, total and taxAmount are kept as the JSON strings, so no
   * rounding happens on parse. Arithmetic needs an explicit conversion, for example new
   * BigDecimal("12.50").
   */
  @SerializedName("discount")
  @Expose
  private String discount;
  @SerializedName("price")
  @Expose
  private String price;
  @SerializedName("total")
  @Expose
  private String total;
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  @SerializedName("tax_amount")
  @Expose
  private String taxAmount;
  /**
   * taxRate and taxRateId are untyped. Under Gson's defaults a JSON object here becomes a map, not
   * a TaxRate domain object.
   */
  @SerializedName("tax_rate")
  @Expose
  private Object taxRate;
  @SerializedName("tax_rate_id")
  @Expose
  private Object taxRateId;
  /**
   * serviceLocationId and customerId are ints, so a missing link reads 0 rather than null.
   */
  @SerializedName("service_location_id")
  @Expose
  private int serviceLocationId;
  @SerializedName("customer_id")
  @Expose
  private int customerId;
  /**
   * Typed Object, so unlike customerId a missing lead stays null. A present numeric id arrives as
   * Double under default settings, for example 42 as 42.0.
   */
  @SerializedName("lead_id")
  @Expose
  private Object leadId;
  /**
   * startsAt and its split parts startsAtDate and startsAtTime are separate strings, and setting
   * one never updates the others.
   */
  @SerializedName("starts_at")
  @Expose
  private String startsAt;
  /**
   * Null until it is set or parsed. An empty JSON array gives an empty list instead, so callers
   * must handle both cases.
   */
  @SerializedName("service_route_ids")
  @Expose
  private List<Integer> serviceRouteIds = null;
  @SerializedName("starts_at_date")
  @Expose
  private String startsAtDate;
  @SerializedName("starts_at_time")
  @Expose
  private String startsAtTime;
  /**
   * An int with no unit stated here; an absent key leaves 0.
   */
  @SerializedName("duration")
  @Expose
  private int duration;
  @SerializedName("issued_on_date")
  @Expose
  private String issuedOnDate;
  @SerializedName("expires_on_date")
  @Expose
  private String expiresOnDate;
  @SerializedName("accepted_on_date")
  @Expose
  private Object acceptedOnDate;
  @SerializedName("pdf_form_ids")
  @Expose
  private List<Object> pdfFormIds = null;
  @SerializedName("customer_name")
  @Expose
  private String customerName;
  @SerializedName("service_location_name")
  @Expose
  private String serviceLocationName;
  /**
   * marketingId is an int while marketingName is an Object, so a missing marketing source gives 0
   * here but null in the name.
   */
  @SerializedName("marketing_id")
  @Expose
  private int marketingId;
  @SerializedName("marketing_name")
  @Expose
  private Object marketingName;
  @SerializedName("location_address")
  @Expose
  private String locationAddress;
  @SerializedName("pdf_forms")
  @Expose
  private List<Object> pdfForms = null;
  /**
   * The only list with a concrete element type, so Gson builds LineItem objects here while the
   * other lists hold untyped elements.
   */
  @SerializedName("line_items")
  @Expose
  private List<LineItem> lineItems = null;
  /**
   * attachments and photoAttachments hold untyped elements rather than Attachment or
   * PhotoAttachment objects, so under default Gson settings the JSON objects in them arrive as
   * maps.
   */
  @SerializedName("attachments")
  @Expose
  private List<Object> attachments = null;
  @SerializedName("photo_attachments")
  @Expose
  private List<Object> photoAttachments = null;
  /**
   * Coordinates are kept as strings. Double.parseDouble throws on a null or non-numeric value, so
   * check before converting.
   */
  @SerializedName("service_location_lat")
  @Expose
  private String serviceLocationLat;
  @SerializedName("service_location_lng")
  @Expose
  private String serviceLocationLng;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getEstimateNumber() {
    return estimateNumber;
  }

  public void setEstimateNumber(int estimateNumber) {
    this.estimateNumber = estimateNumber;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getIssuedOn() {
    return issuedOn;
  }

  public void setIssuedOn(String issuedOn) {
    this.issuedOn = issuedOn;
  }

  public String getExpiresOn() {
    return expiresOn;
  }

  public void setExpiresOn(String expiresOn) {
    this.expiresOn = expiresOn;
  }

  public Object getAcceptedOn() {
    return acceptedOn;
  }

  public void setAcceptedOn(Object acceptedOn) {
    this.acceptedOn = acceptedOn;
  }

  public String getPurchaseOrderNumber() {
    return purchaseOrderNumber;
  }

  public void setPurchaseOrderNumber(String purchaseOrderNumber) {
    this.purchaseOrderNumber = purchaseOrderNumber;
  }

  public Object getNotes() {
    return notes;
  }

  public void setNotes(Object notes) {
    this.notes = notes;
  }

  public String getDiscount() {
    return discount;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getTotal() {
    return total;
  }

  public void setTotal(String total) {
    this.total = total;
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

  public String getTaxAmount() {
    return taxAmount;
  }

  public void setTaxAmount(String taxAmount) {
    this.taxAmount = taxAmount;
  }

  public Object getTaxRate() {
    return taxRate;
  }

  public void setTaxRate(Object taxRate) {
    this.taxRate = taxRate;
  }

  public Object getTaxRateId() {
    return taxRateId;
  }

  public void setTaxRateId(Object taxRateId) {
    this.taxRateId = taxRateId;
  }

  public int getServiceLocationId() {
    return serviceLocationId;
  }

  public void setServiceLocationId(int serviceLocationId) {
    this.serviceLocationId = serviceLocationId;
  }

  public int getCustomerId() {
    return customerId;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public Object getLeadId() {
    return leadId;
  }

  public void setLeadId(Object leadId) {
    this.leadId = leadId;
  }

  public String getStartsAt() {
    return startsAt;
  }

  public void setStartsAt(String startsAt) {
    this.startsAt = startsAt;
  }

  public List<Integer> getServiceRouteIds() {
    return serviceRouteIds;
  }

  public void setServiceRouteIds(List<Integer> serviceRouteIds) {
    this.serviceRouteIds = serviceRouteIds;
  }

  public String getStartsAtDate() {
    return startsAtDate;
  }

  public void setStartsAtDate(String startsAtDate) {
    this.startsAtDate = startsAtDate;
  }

  public String getStartsAtTime() {
    return startsAtTime;
  }

  public void setStartsAtTime(String startsAtTime) {
    this.startsAtTime = startsAtTime;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public String getIssuedOnDate() {
    return issuedOnDate;
  }

  public void setIssuedOnDate(String issuedOnDate) {
    this.issuedOnDate = issuedOnDate;
  }

  public String getExpiresOnDate() {
    return expiresOnDate;
  }

  public void setExpiresOnDate(String expiresOnDate) {
    this.expiresOnDate = expiresOnDate;
  }

  public Object getAcceptedOnDate() {
    return acceptedOnDate;
  }

  public void setAcceptedOnDate(Object acceptedOnDate) {
    this.acceptedOnDate = acceptedOnDate;
  }

  public List<Object> getPdfFormIds() {
    return pdfFormIds;
  }

  public void setPdfFormIds(List<Object> pdfFormIds) {
    this.pdfFormIds = pdfFormIds;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getServiceLocationName() {
    return serviceLocationName;
  }

  public void setServiceLocationName(String serviceLocationName) {
    this.serviceLocationName = serviceLocationName;
  }

  public int getMarketingId() {
    return marketingId;
  }

  public void setMarketingId(int marketingId) {
    this.marketingId = marketingId;
  }

  public Object getMarketingName() {
    return marketingName;
  }

  public void setMarketingName(Object marketingName) {
    this.marketingName = marketingName;
  }

  public String getLocationAddress() {
    return locationAddress;
  }

  public void setLocationAddress(String locationAddress) {
    this.locationAddress = locationAddress;
  }

  public List<Object> getPdfForms() {
    return pdfForms;
  }

  public void setPdfForms(List<Object> pdfForms) {
    this.pdfForms = pdfForms;
  }

  /**
   * Returns the held list itself, so changes made through it alter this estimate. The same holds
   * for every list getter here.
   */
  public List<LineItem> getLineItems() {
    return lineItems;
  }

  /**
   * Stores the caller's list without copying, so later changes to that list show through
   * getLineItems.
   */
  public void setLineItems(List<LineItem> lineItems) {
    this.lineItems = lineItems;
  }

  public List<Object> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<Object> attachments) {
    this.attachments = attachments;
  }

  public List<Object> getPhotoAttachments() {
    return photoAttachments;
  }

  public void setPhotoAttachments(List<Object> photoAttachments) {
    this.photoAttachments = photoAttachments;
  }

  public String getServiceLocationLat() {
    return serviceLocationLat;
  }

  public void setServiceLocationLat(String serviceLocationLat) {
    this.serviceLocationLat = serviceLocationLat;
  }

  public String getServiceLocationLng() {
    return serviceLocationLng;
  }

  public void setServiceLocationLng(String serviceLocationLng) {
    this.serviceLocationLng = serviceLocationLng;
  }

}
