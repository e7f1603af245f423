/*
 * Carries one service location between JSON and Java objects through Gson, with @SerializedName
 * mapping snake_case keys onto fields. Objects come either from Gson filling fields directly or
 * from Builder, whose build() passes every collected value through the public setters. Ids and
 * most flags are boxed, so null marks an absent value; sendReportEmail is the exception, a
 * primitive that falls back to false. The Address and the four lists are stored by reference and
 * never copied.
 */
package com.melvizo.domain.customers.details;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.units.Unit;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceLocation {

    /**
     * id, name, email, nextServiceDate and the four lists have no annotation, so their JSON keys
     * come from the field names, e.g. nextServiceDate rather than next_service_date, unless the
     * Gson instance applies a naming policy.
     */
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
     * Boolean rather than boolean, so an absent value is null, and unboxing getHideBalance()
     * straight into a boolean then throws NullPointerException.
     */
    @SerializedName("hide_balance")
    private Boolean hideBalance;
    private String nextServiceDate;
    @SerializedName("same_as_billing_address")
    private Boolean sameAsBillingAddress;
    /**
     * On reading, either address_attributes or address is accepted as the key, and if both appear
     * in one object Gson keeps the last one it reads. On writing, the key is always
     * address_attributes.
     */
    @SerializedName(value = "address_attributes", alternate = {"address"})
    private Address address;
    /**
     * taxRate, technician, locationType and sendReportEmail are package-private, so code in this
     * package can write them without the setters. taxRate is kept apart from taxRateId, and
     * nothing here keeps the two consistent.
     */
    @SerializedName("tax_rate")
    String taxRate;
    @SerializedName("technician")
    String technician;
    @SerializedName("location_type")
    String locationType;
    /**
     * A primitive, so a missing send_report_email key leaves false. The builder sets it through
     * withSendReportAutomatically.
     */
    @SerializedName("send_report_email")
    boolean sendReportEmail;
    @SerializedName("pdf_floor_plan_id")
    private Integer pdfFloorPlanId;
    /**
     * The null initializers match the default, so each getter returns null, not an empty list,
     * until a list is set. contacts and floorPlans are List<Object>, so Gson fills them with its
     * generic structures (maps, lists, numbers as Double) rather than typed models.
     */
    private List<Object> contacts = null;
    private List<Device> devices = null;
    private List<Object> floorPlans = null;
    private List<Unit> flats = null;


    /**
     * Every builder value is copied, nulls included, so a builder with nothing set produces an
     * object whose boxed fields, strings, address and lists are all null.
     */
    private ServiceLocation(ServiceLocation.Builder builder) {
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
    }

    /**
     * Each call returns a new builder with every reference null and sendReportEmail false.
     */
    public static ServiceLocation.Builder newBuilder() {
        return new ServiceLocation.Builder();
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


    /**
     * Same null rule as hideBalance: unboxing getSameAsBillingAddress() throws when the value was
     * never supplied.
     */
    public void setSameAsBillingAddress(Boolean sameAsBillingAddress) {
        this.sameAsBillingAddress = sameAsBillingAddress;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<Object> getContacts() {
        return contacts;
    }

    public void setContacts(List<Object> contacts) {
        this.contacts = contacts;
    }

    /**
     * Returns the stored list itself, so adding or removing devices through it changes this object
     * and anything else holding that list.
     */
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


    /**
     * Each with-method overwrites one value and returns this for chaining. Calling build() twice
     * gives two ServiceLocation objects that share the same Address and list instances.
     */
    public static final class Builder {
        private Integer id;
        private Integer customerId;
        private Integer locationTypeId;
        private Integer serviceRouteId;
        private String name;
        private String email;
        private Integer taxRateId;
        private String taxRate;
        private String technician;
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

        private Builder() {
        }

        public ServiceLocation.Builder withId(Integer val) {
            id = val;
            return this;
        }

        public ServiceLocation.Builder withCustomerId(Integer val) {
            customerId = val;
            return this;
        }

        public ServiceLocation.Builder withLocationTypeId(Integer val) {
            locationTypeId = val;
            return this;
        }

        public ServiceLocation.Builder withServiceRouteId(Integer val) {
            serviceRouteId = val;
            return this;
        }

        public ServiceLocation.Builder withName(String val) {
            name = val;
            return this;
        }

        public ServiceLocation.Builder withEmail(String val) {
            email = val;
            return this;
        }

        public ServiceLocation.Builder withTaxRateId(Integer val) {
            taxRateId = val;
            return this;
        }

        public ServiceLocation.Builder withTaxRate(String val) {
            taxRate = val;
            return this;
        }

        public ServiceLocation.Builder withTechnician(String val) {
            technician = val;
            return this;
        }

        public ServiceLocation.Builder withLocationType(String val) {
            locationType = val;
            return this;
        }

        public ServiceLocation.Builder withHideBalance(Boolean val) {
            hideBalance = val;
            return this;
        }

        public ServiceLocation.Builder withNextServiceDate(String val) {
            nextServiceDate = val;
            return this;
        }

        public ServiceLocation.Builder withSameAsBillingAddress(Boolean val) {
            sameAsBillingAddress = val;
            return this;
        }

        public ServiceLocation.Builder withAddress(Address val) {
            address = val;
            return this;
        }

        public ServiceLocation.Builder withContacts(List<Object> val) {
            contacts = val;
            return this;
        }

        public ServiceLocation.Builder withDevices(List<Device> val) {
            devices = val;
            return this;
        }

        public ServiceLocation.Builder withFloorPlans(List<Object> val) {
            floorPlans = val;
            return this;
        }

        public ServiceLocation.Builder withFlats(List<Unit> val) {
            flats = val;
            return this;
        }

        /**
         * Writes sendReportEmail, the field serialized as send_report_email, so its effect shows
         * in JSON under that key.
         */
        public ServiceLocation.Builder withSendReportAutomatically(boolean val) {
            sendReportEmail = val;
            return this;
        }

        public ServiceLocation.Builder withPdfFloorPlanId(Integer val) {
            pdfFloorPlanId = val;
            return this;
        }

        /**
         * Example: newBuilder().withId(7).withName("Main").build() gives id 7, name "Main",
         * sendReportEmail false, and null for every other field, lists included.
         */
        public ServiceLocation build() {
            return new ServiceLocation(this);
        }
    }
}
