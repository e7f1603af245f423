/*
 * Holds one estimate as Gson maps it to and from JSON, and offers a fluent Builder for creating
 * one in code. Fields marked @SerializedName are read and written under the snake_case key given;
 * the rest use the Java field name unless the Gson instance applies a naming policy.
 * Builder.build() hands the builder to a private constructor that copies each builder value
 * through the public setters, so a built Estimate and one parsed by Gson fill the same fields.
 * Instances are mutable, and they compare by id alone.
 */
package com.melvizo.domain.estimates;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the raw Comparable type, so compareTo accepts any Object; sorting a List<Estimate> with
 * Collections.sort orders estimates by ascending id and needs every element to be an Estimate with
 * a non-null id, and a TreeSet keeps only one of two estimates that share an id because compareTo
 * returns 0 for them.
 */
public class Estimate implements Comparable {

    /**
     * Sole key used by compareTo; it stays null until set or parsed, and a null id makes any
     * comparison involving this estimate throw NullPointerException.
     */
    private Integer id;
    private Integer estimateNumber;
    private String status;
    /**
     * Dates and times are held as the raw JSON strings; no parsing, formatting or time-zone
     * handling happens in this class.
     */
    @SerializedName("issued_on")
    private String issuedOn;
    @SerializedName("expires_on")
    private String expiresOn;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a string becomes String, a
     * number Double, an object a LinkedTreeMap, and JSON null leaves it null; callers must check
     * the runtime type before casting.
     */
    private Object acceptedOn;
    @SerializedName("purchase_order_number")
    private String purchaseOrderNumber;
    private String notes;
    /**
     * Money values are kept as the text received; nothing here parses or totals them, so
     * arithmetic and formatting fall to callers.
     */
    private String discount;
    private String price;
    private String total;
    private String createdAt;
    private String updatedAt;
    private String taxAmount;
    private TaxRate taxRate;
    /**
     * Primitive int, unlike the other numeric fields: it is 0 until set, never null, and Gson
     * always writes it, so an estimate without a tax rate goes out with taxRateId 0 where a null
     * Integer field would have been omitted by Gson's default settings.
     */
    private int taxRateId;
    @SerializedName("service_location_id")
    private Integer serviceLocationId;
    @SerializedName("customer_id")
    private Integer customerId;
    /**
     * Object like acceptedOn, so a numeric id such as 42 in the JSON comes back from Gson as the
     * Double 42.0, not an Integer.
     */
    private Object leadId;
    @SerializedName("starts_at")
    private String startsAt;
    @SerializedName("service_route_ids")
    private List<Integer> serviceRouteIds = null;
    @SerializedName("starts_at_date")
    private String startsAtDate;
    @SerializedName("starts_at_time")
    private String startsAtTime;
    private Integer duration;
    private String issuedOnDate;
    private String expiresOnDate;
    private Object acceptedOnDate;
    private List<Object> pdfFormIds = null;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("service_location_name")
    private String serviceLocationName;
    private Integer marketingId;
    private String marketingName;
    private List<Object> pdfForms = null;
    /**
     * Written under line_items_attributes, while reading accepts either that key or line_items, so
     * one field fills from whichever key a payload uses.
     */
    @SerializedName(value = "line_items_attributes", alternate = "line_items")
    private List<LineItem> lineItems = null;
    private List<Object> attachments = null;
    @SerializedName("photo_attachments")
    private List<PhotoAttachment> photoAttachments = null;
    @SerializedName("service_routes")
    private List<ServiceTechnician> serviceRoutes = null;
    /**
     * Left null when the key is absent from the JSON; see isExpired for what that means when
     * unboxing.
     */
    private Boolean expired;
    /**
     * Coordinates stay strings exactly as received; turning them into numbers is left to callers.
     */
    @SerializedName("service_location_lat")
    private String serviceLocationLat;
    @SerializedName("service_location_lng")
    private String serviceLocationLng;
    @SerializedName("location_address")
    private String locationAddress;
    @SerializedName("discount_amount")
    private String discountAmount;

    /**
     * Gson can construct through this constructor, so the field initializers run before JSON
     * values are assigned; it also lets callers start empty and fill fields with the setters.
     */
    public Estimate() {}

    /**
     * Reached only through Builder.build(); it routes each builder value through the matching
     * setter instead of assigning fields directly, so the setters are the one path by which values
     * reach a built estimate.
     */
    private Estimate(Builder builder) {
        setId(builder.id);
        setEstimateNumber(builder.estimateNumber);
        setStatus(builder.status);
        setIssuedOn(builder.issuedOn);
        setExpiresOn(builder.expiresOn);
        setAcceptedOn(builder.acceptedOn);
        setPurchaseOrderNumber(builder.purchaseOrderNumber);
        setNotes(builder.notes);
        setDiscount(builder.discount);
        setPrice(builder.price);
        setTotal(builder.total);
        setCreatedAt(builder.createdAt);
        setUpdatedAt(builder.updatedAt);
        setTaxAmount(builder.taxAmount);
        setTaxRate(builder.taxRate);
        // builder.taxRateId is a primitive, so this call never receives null; a builder that was
        // never given a rate passes 0.
        setTaxRateId(builder.taxRateId);
        setServiceLocationId(builder.serviceLocationId);
        setCustomerId(builder.customerId);
        setLeadId(builder.leadId);
        setStartsAt(builder.startsAt);
        setServiceRouteIds(builder.serviceRouteIds);
        setStartsAtDate(builder.startsAtDate);
        setStartsAtTime(builder.startsAtTime);
        setDuration(builder.duration);
        setIssuedOnDate(builder.issuedOnDate);
        setExpiresOnDate(builder.expiresOnDate);
        setAcceptedOnDate(builder.acceptedOnDate);
        setPdfFormIds(builder.pdfFormIds);
        setCustomerName(builder.customerName);
        setServiceLocationName(builder.serviceLocationName);
        setMarketingId(builder.marketingId);
        setMarketingName(builder.marketingName);
        setPdfForms(builder.pdfForms);
        // Lists are passed by reference, not copied: changing a list after build() changes the
        // estimate, and a Builder reused for a second build() shares its lists with the first
        // estimate.
        setLineItems(builder.lineItems);
        setAttachments(builder.attachments);
        setPhotoAttachments(builder.photoAttachments);
        setExpired(builder.expired);
        setServiceLocationLat(builder.serviceLocationLat);
        setServiceLocationLng(builder.serviceLocationLng);
        setLocationAddress(builder.locationAddress);
        setServiceRoutes(builder.serviceRoutes);
        setDiscountAmount(builder.discountAmount);
    }

    /**
     * Only way to obtain a Builder, since its constructor is private; a fresh builder holds null
     * in every field except taxRateId, which starts at 0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEstimateNumber() {
        return estimateNumber;
    }

    public void setEstimateNumber(Integer estimateNumber) {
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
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

    public TaxRate getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(TaxRate taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Autoboxes the primitive field, so it never returns null; an estimate never given a rate
     * returns 0.
     */
    public Integer getTaxRateId() {
        return taxRateId;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException instead
     * of clearing the value.
     */
    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
    }

    public Integer getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(Integer serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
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

    public Integer getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(Integer marketingId) {
        this.marketingId = marketingId;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public List<Object> getPdfForms() {
        return pdfForms;
    }

    public void setPdfForms(List<Object> pdfForms) {
        this.pdfForms = pdfForms;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Object> attachments) {
        this.attachments = attachments;
    }

    public List<PhotoAttachment> getPhotoAttachments() {
        return photoAttachments;
    }

    public void setPhotoAttachments(List<PhotoAttachment> photoAttachments) {
        this.photoAttachments = photoAttachments;
    }

    public List<ServiceTechnician> getServiceRoutes() {
        return serviceRoutes;
    }

    public void setServiceRoutes(List<ServiceTechnician> serviceRoutes) {
        this.serviceRoutes = serviceRoutes;
    }

    /**
     * Returns the Boolean as parsed, which is null when the JSON lacks the key; writing if
     * (estimate.isExpired()) then throws NullPointerException, while
     * Boolean.TRUE.equals(estimate.isExpired()) treats null as false.
     */
    public Boolean isExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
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

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Casts the argument to Estimate and delegates to Integer.compareTo on the two ids, so ids 3
     * and 7 give a negative result and equal ids give 0; a non-Estimate argument throws
     * ClassCastException, and a null id on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Object another) {
       return getId().compareTo(((Estimate) another).getId());
    }

    /**
     * Mutable, fluent collector of field values; each with method stores one value and returns the
     * same builder so calls chain, and a later call for the same field overwrites the earlier
     * value.
     */
    public static final class Builder {
        private Integer id;
        private Integer estimateNumber;
        private String status;
        private String issuedOn;
        private String expiresOn;
        private Object acceptedOn;
        private String purchaseOrderNumber;
        private String notes;
        private String discount;
        private String discountAmount;
        private String price;
        private String total;
        private String createdAt;
        private String updatedAt;
        private String taxAmount;
        private TaxRate taxRate;
        private int taxRateId;
        private Integer serviceLocationId;
        private Integer customerId;
        private Object leadId;
        private String startsAt;
        private List<Integer> serviceRouteIds;
        private String startsAtDate;
        private String startsAtTime;
        private Integer duration;
        private String issuedOnDate;
        private String expiresOnDate;
        private Object acceptedOnDate;
        private List<Object> pdfFormIds;
        private String customerName;
        private String serviceLocationName;
        private Integer marketingId;
        private String marketingName;
        private List<Object> pdfForms;
        private List<LineItem> lineItems;
        private List<Object> attachments;
        private List<PhotoAttachment> photoAttachments;
        public List<ServiceTechnician> serviceRoutes;
        private Boolean expired;
        private String serviceLocationLat;
        private String serviceLocationLng;
        private String locationAddress;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withEstimateNumber(Integer estimateNumber) {
            this.estimateNumber = estimateNumber;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withIssuedOn(String issuedOn) {
            this.issuedOn = issuedOn;
            return this;
        }

        public Builder withExpiresOn(String expiresOn) {
            this.expiresOn = expiresOn;
            return this;
        }

        public Builder withAcceptedOn(Object acceptedOn) {
            this.acceptedOn = acceptedOn;
            return this;
        }

        public Builder withPurchaseOrderNumber(String purchaseOrderNumber) {
            this.purchaseOrderNumber = purchaseOrderNumber;
            return this;
        }

        public Builder withNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder withDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public Builder withDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder withCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder withTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        public Builder withTaxRate(TaxRate taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        /**
         * Takes an Integer but stores into an int, so null throws NullPointerException at this
         * call rather than later in build().
         */
        public Builder withTaxRateId(Integer taxRateId) {
            this.taxRateId = taxRateId;
            return this;
        }

        public Builder withServiceLocationId(Integer serviceLocationId) {
            this.serviceLocationId = serviceLocationId;
            return this;
        }

        public Builder withCustomerId(Integer customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder withLeadId(Object leadId) {
            this.leadId = leadId;
            return this;
        }

        public Builder withStartsAt(String startsAt) {
            this.startsAt = startsAt;
            return this;
        }

        public Builder withServiceRouteIds(List<Integer> serviceRouteIds) {
            this.serviceRouteIds = serviceRouteIds;
            return this;
        }

        public Builder withStartsAtDate(String startsAtDate) {
            this.startsAtDate = startsAtDate;
            return this;
        }

        public Builder withStartsAtTime(String startsAtTime) {
            this.startsAtTime = startsAtTime;
            return this;
        }

        public Builder withDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder withIssuedOnDate(String issuedOnDate) {
            this.issuedOnDate = issuedOnDate;
            return this;
        }

        public Builder withExpiresOnDate(String expiresOnDate) {
            this.expiresOnDate = expiresOnDate;
            return this;
        }

        public Builder withAcceptedOnDate(Object acceptedOnDate) {
            this.acceptedOnDate = acceptedOnDate;
            return this;
        }

        public Builder withPdfFormIds(List<Object> pdfFormIds) {
            this.pdfFormIds = pdfFormIds;
            return this;
        }

        public Builder withCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder withServiceLocationName(String serviceLocationName) {
            this.serviceLocationName = serviceLocationName;
            return this;
        }

        public Builder withMarketingId(Integer marketingId) {
            this.marketingId = marketingId;
            return this;
        }

        public Builder withMarketingName(String marketingName) {
            this.marketingName = marketingName;
            return this;
        }

        public Builder withPdfForms(List<Object> pdfForms) {
            this.pdfForms = pdfForms;
            return this;
        }

        public Builder withLineItems(List<LineItem> lineItems) {
            this.lineItems = lineItems;
            return this;
        }

        public Builder withAttachments(List<Object> attachments) {
            this.attachments = attachments;
            return this;
        }

        public Builder withPhotoAttachments(List<PhotoAttachment> photoAttachments) {
            this.photoAttachments = photoAttachments;
            return this;
        }

        public Builder withServiceRoutes(List<ServiceTechnician> serviceRoutes) {
            this.serviceRoutes = serviceRoutes;
            return this;
        }

        public Builder withExpired(Boolean expired) {
            this.expired = expired;
            return this;
        }

        public Builder withServiceLocationLat(String serviceLocationLat) {
            this.serviceLocationLat = serviceLocationLat;
            return this;
        }

        public Builder withServiceLocationLng(String serviceLocationLng) {
            this.serviceLocationLng = serviceLocationLng;
            return this;
        }

        public Builder withLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
            return this;
        }

        /**
         * Each call creates a new Estimate from the builder's current values, so one builder can
         * produce several estimates; values never set arrive as null, or 0 for taxRateId.
         */
        public Estimate build() {
            return new Estimate(this);
        }
    }
}
