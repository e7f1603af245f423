/*
 * Model of a customer's service location, used both as Gson request and response data and as a
 * value built in code. The only public way to create one is newBuilder(), then the chained with...
 * calls, then build(); build's private constructor copies every builder field through the public
 * setters. After that, every field stays mutable through its setter, and nested data (the Address,
 * the device and unit lists, the PhotoAttachment) is held by reference. Some fields carry
 * snake_case @SerializedName keys and others have none, so the JSON names of the latter rest on
 * the Gson naming policy in use.
 */
package com.melvizo.domain.service_location;

import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceLocation {

    private Integer id;

    @SerializedName("customer_id")
    private Integer customerId;

    @SerializedName("location_type_id")
    private Integer locationTypeId;

    @SerializedName("service_route_id")
    private Integer serviceRouteId;

    private String name;

    private String email;

    @SerializedName("tax_rate_id")
    private Integer taxRateId;

    /**
     * taxRate, technician and locationType have no private modifier, so other classes in this
     * package can read and write them directly without going through the setters.
     */
    @SerializedName("tax_rate")
    String taxRate;

    @SerializedName("technician")
    String technician;

    @SerializedName("location_type")
    String locationType;

    /**
     * Boolean, so a null or missing hide_balance stays null, and unboxing getHideBalance() into a
     * boolean would then throw a NullPointerException.
     */
    @SerializedName("hide_balance")
    private Boolean hideBalance;

    private String nextServiceDate;

    @SerializedName("same_as_billing_address")
    private Boolean sameAsBillingAddress;

    /**
     * Gson writes this as address_attributes; when reading, it accepts either address_attributes
     * or address, so one model serves both JSON shapes.
     */
    @SerializedName(value = "address_attributes", alternate = {"address"})
    private Address address;

    /**
     * The list fields start as null, not empty, and the builder's lists also default to null, so
     * callers must check for null before iterating.
     */
    private List<Object> contacts = null;

    private List<Device> devices = null;

    private List<Object> floorPlans = null;

    /**
     * Holds Unit objects, not the Flat class of this package.
     */
    private List<Unit> flats = null;

    /**
     * Package-private like taxRate. The builder sets it through withSendReportAutomatically; it
     * has no withSendReportEmail.
     */
    @SerializedName("send_report_email")
    boolean sendReportEmail;

    @SerializedName("pdf_floor_plan_id")
    private Integer pdfFloorPlanId;

    /**
     * Primitive, so a location built without withActive(true) is inactive.
     */
    private boolean active;

    private PhotoAttachment photoAttachment;

    /**
     * Copies each of the 22 builder fields through the public setters. A later change to the
     * builder's scalar fields does not reach this object, but the lists, the Address and the
     * PhotoAttachment are the same objects the builder holds. A field added to the class must also
     * be added here and to Builder, or build() leaves it at its default.
     */
    private ServiceLocation(Builder builder) {
        setId(builder.id);
        setCustomerId(builder.customerId);
        setLocationTypeId(builder.locationTypeId);
        setServiceRouteId(builder.serviceRouteId);
        setName(builder.name);
        setEmail(builder.email);
        setTaxRateId(builder.taxRateId);
        setTaxRate(builder.taxRate);
        setTechnician(builder.technician);
        setLocationType(builder.locationType);
        setHideBalance(builder.hideBalance);
        setNextServiceDate(builder.nextServiceDate);
        setSameAsBillingAddress(builder.sameAsBillingAddress);
        setAddress(builder.address);
        setContacts(builder.contacts);
        setDevices(builder.devices);
        setFloorPlans(builder.floorPlans);
        setFlats(builder.flats);
        setSendReportEmail(builder.sendReportEmail);
        setPdfFloorPlanId(builder.pdfFloorPlanId);
        setActive(builder.active);
        setPhotoAttachment(builder.photoAttachment);
    }

    /**
     * Both constructors are private, so this is the starting point for every construction from
     * outside the class; each call returns a fresh Builder whose fields are all null or false.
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

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(Integer locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public Integer getServiceRouteId() {
        return serviceRouteId;
    }

    public void setServiceRouteId(Integer serviceRouteId) {
        this.serviceRouteId = serviceRouteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getTaxRateId() {
        return taxRateId;
    }

    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
    }

    public Boolean getHideBalance() {
        return hideBalance;
    }

    public void setHideBalance(Boolean hideBalance) {
        this.hideBalance = hideBalance;
    }

    public String getNextServiceDate() {
        return nextServiceDate;
    }

    public void setNextServiceDate(String nextServiceDate) {
        this.nextServiceDate = nextServiceDate;
    }

    /**
     * Can return null, because sameAsBillingAddress is a Boolean and stays unset unless given.
     */
    public Boolean getSameAsBillingAddress() {
        return sameAsBillingAddress;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTechnician() {
        return technician;
    }

    public void setTechnician(String technician) {
        this.technician = technician;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setSameAsBillingAddress(Boolean sameAsBillingAddress) {
        this.sameAsBillingAddress = sameAsBillingAddress;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * contacts and floorPlans are List<Object>, so after Gson reads them the elements are generic
     * JSON values such as maps, lists, strings and numbers rather than typed models.
     */
    public List<Object> getContacts() {
        return contacts;
    }

    public void setContacts(List<Object> contacts) {
        this.contacts = contacts;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public List<Object> getFloorPlans() {
        return floorPlans;
    }

    public void setFloorPlans(List<Object> floorPlans) {
        this.floorPlans = floorPlans;
    }

    public List<Unit> getFlats() {
        return flats;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getFlats(); the other list setters behave the same way.
     */
    public void setFlats(List<Unit> flats) {
        this.flats = flats;
    }

    public boolean isSendReportEmail() {
        return sendReportEmail;
    }

    public void setSendReportEmail(boolean sendReportEmail) {
        this.sendReportEmail = sendReportEmail;
    }

    public Integer getPdfFloorPlanId() {
        return pdfFloorPlanId;
    }

    public void setPdfFloorPlanId(Integer pdfFloorPlanId) {
        this.pdfFloorPlanId = pdfFloorPlanId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setPhotoAttachment(PhotoAttachment photoAttachment) {
        this.photoAttachment = photoAttachment;
    }

    public PhotoAttachment getPhotoAttachment() {
        return photoAttachment;
    }

    /**
     * Mutable helper: each with... method overwrites one field and returns the same Builder, so
     * calls chain and a repeated call keeps the last value. build() can be called more than once,
     * and each call produces a new ServiceLocation that shares the builder's lists and nested
     * objects.
     */
    public static final class Builder {
        private Integer id;
        private Integer customerId;
        private Integer locationTypeId;
        private Integer serviceRouteId;
        private String name;
        private String email;
        private Integer taxRateId;
        private String technician;
        private String taxRate;
        private String locationType;
        private Boolean hideBalance;
        private String nextServiceDate;
        private Boolean sameAsBillingAddress;
        private Address address;
        private List<Object> contacts;
        private List<Device> devices;
        private List<Object> floorPlans;
        private List<Unit> flats;
        private boolean sendReportEmail;
        private Integer pdfFloorPlanId;
        private boolean active;
        private PhotoAttachment photoAttachment;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withCustomerId(Integer customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder withLocationTypeId(Integer locationTypeId) {
            this.locationTypeId = locationTypeId;
            return this;
        }

        public Builder withServiceRouteId(Integer serviceRouteId) {
            this.serviceRouteId = serviceRouteId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withTaxRateId(Integer taxRateId) {
            this.taxRateId = taxRateId;
            return this;
        }

        public Builder withTaxRate(String taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        public Builder withTechnician(String technician) {
            this.technician = technician;
            return this;
        }

        public Builder withLocationType(String locationType) {
            this.locationType = locationType;
            return this;
        }

        public Builder withHideBalance(Boolean hideBalance) {
            this.hideBalance = hideBalance;
            return this;
        }

        public Builder withNextServiceDate(String nextServiceDate) {
            this.nextServiceDate = nextServiceDate;
            return this;
        }

        public Builder withSameAsBillingAddress(Boolean sameAsBillingAddress) {
            this.sameAsBillingAddress = sameAsBillingAddress;
            return this;
        }

        public Builder withAddress(Address address) {
            this.address = address;
            return this;
        }

        public Builder withContacts(List<Object> contacts) {
            this.contacts = contacts;
            return this;
        }

        public Builder withDevices(List<Device> devices) {
            this.devices = devices;
            return this;
        }

        public Builder withFloorPlans(List<Object> floorPlans) {
            this.floorPlans = floorPlans;
            return this;
        }

        public Builder withFlats(List<Unit> flats) {
            this.flats = flats;
            return this;
        }

        /**
         * Sets sendReportEmail despite the different name; it is the builder's only way to set
         * that field.
         */
        public Builder withSendReportAutomatically(boolean sendReportEmail) {
            this.sendReportEmail = sendReportEmail;
            return this;
        }

        public Builder withPdfFloorPlanId(Integer pdfFloorPlanId) {
            this.pdfFloorPlanId = pdfFloorPlanId;
            return this;
        }

        public Builder withActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder withPhotoAttachment(PhotoAttachment photoAttachment) {
            this.photoAttachment = photoAttachment;
            return this;
        }

        /**
         * No field is required or validated. Calling build() on an empty builder gives a location
         * whose id and other wrapper fields are null and whose two flags are false.
         */
        public ServiceLocation build() {
            return new ServiceLocation(this);
        }
    }
}
