/*
 * Models a service appointment as Gson maps it to and from JSON: identity and customer fields,
 * scheduling data, recurrence settings, money values held as strings, and nested lists of line
 * items, technicians and work orders. Code builds objects through newBuilder, chained with* calls
 * and build, whose private constructor passes every builder field through the public setters;
 * getters and setters then read and change the object. Only some fields carry @Expose, so when
 * Gson is set to excludeFieldsWithoutExposeAnnotation, the recurrence settings other than
 * repeat_type and repeat_period, the ends fields and the tax fields are skipped in both reading
 * and writing.
 */
package com.melvizo.domain.agreements.appointments;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceAppointment {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("customer_id")
    private Integer customerId;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    /**
     * A primitive int, so it is never null: a missing JSON member or an unset builder leaves it at
     * 0, and a reader cannot tell absent from zero.
     */
    @Expose
    @SerializedName("service_location_id")
    private int serviceLocationId;
    @Expose
    @SerializedName("service_location_name")
    private String serviceLocationName;
    /**
     * Date and time values such as createdAt, date and endsOn are kept as strings exactly as they
     * appear in the JSON; this class neither parses nor checks their format.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("repeat_type")
    private String repeatType;
    @Expose
    @SerializedName("repeat_period")
    private Integer repeatPeriod;
    @SerializedName("repeat_period_scale")
    private Integer repeatPeriodScale;
    @SerializedName("repeat_workdays")
    private Boolean repeatWorkdays;
    /**
     * repeatWeekday and repeatWeekdays are separate fields mapped to repeat_weekday and
     * repeat_weekdays; each holds its values as strings, and neither is derived from the other.
     */
    @SerializedName("repeat_weekday")
    private List<String> repeatWeekday;
    @SerializedName("repeat_months")
    private List<String> repeatMonths;
    @SerializedName("repeat_monthly_type")
    private String repeatMonthlyType;
    @SerializedName("repeat_weekday_order")
    private List<String> repeatWeekdayOrder;
    @SerializedName("repeat_weekdays")
    private List<String> repeatWeekdays;
    @SerializedName("repeat_monthdays")
    private List<String> repeatMonthdays;
    @SerializedName("every_x_days")
    private Integer everyXDays;
    @SerializedName("every_x_starting_day")
    private Integer everyXStartingDay;
    @SerializedName("ends_type")
    private String endsType;
    /**
     * An Integer here, unlike the String occurrence count in RepeatType.EndsAfter; this class has
     * no conversion between the two.
     */
    @SerializedName("ends_after")
    private Integer endsAfter;
    /**
     * Money values such as total, discount and taxAmount stay as the strings Gson reads, with no
     * parsing or arithmetic in this class.
     */
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("service_agreement_setup_id")
    private Integer serviceAgreementSetupId;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Declared as Object, so Gson fills it according to the JSON value: a String for a string, a
     * Double for a number, a List or Map for an array or object, or null. Readers must check the
     * type before using it.
     */
    @Expose
    @SerializedName("start_time")
    private Object startTime;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("private_notes")
    private String privateNotes;
    @SerializedName("tax_amount")
    private String taxAmount;
    @SerializedName("tax_rate_id")
    private Integer taxRateId;
    /**
     * Written to JSON as line_items_attributes, but when reading, Gson also accepts line_items, so
     * either form fills this list; if both are present, the one processed last wins. The explicit
     * null is the same as the default and is overwritten by the constructor.
     */
    @Expose
    @SerializedName(value = "line_items_attributes", alternate = "line_items")
    private List<LineItem> lineItems = null;
    @Expose
    @SerializedName("service_routes")
    private List<ServiceTechnician> serviceRoutes = null;
    /**
     * Occurrences are WorkOrder objects under appointment_occurrences_attributes; there is no
     * alternate name, so only that key fills this list when reading.
     */
    @Expose
    @SerializedName("appointment_occurrences_attributes")
    private List<WorkOrder> appointmentOccurrences = null;
    @Expose
    @SerializedName("purchase_order_no")
    private String purchaseOrderNo;
    @SerializedName("ends_on")
    private String endsOn;

    /**
     * Copies every builder field into the new object through the public setters; the lists and the
     * startTime object are the builder's own references, so the builder and the appointment share
     * them. This is the only constructor, so outside code creates instances through newBuilder,
     * while Gson, finding no no-argument constructor, allocates instances without running one and
     * fills the fields reflectively.
     */
    private ServiceAppointment(Builder builder) {
        setId(builder.id);
        setCustomerId(builder.customerId);
        setCustomerName(builder.customerName);
        setServiceLocationId(builder.serviceLocationId);
        setServiceLocationName(builder.serviceLocationName);
        setCreatedAt(builder.createdAt);
        setRepeatType(builder.repeatType);
        setRepeatPeriod(builder.repeatPeriod);
        setRepeatPeriodScale(builder.repeatPeriodScale);
        setRepeatWorkdays(builder.repeatWorkdays);
        setRepeatWeekday(builder.repeatWeekday);
        setRepeatMonths(builder.repeatMonths);
        setRepeatMonthlyType(builder.repeatMonthlyType);
        setRepeatWeekdayOrder(builder.repeatWeekdayOrder);
        setRepeatWeekdays(builder.repeatWeekdays);
        setRepeatMonthdays(builder.repeatMonthdays);
        setEveryXDays(builder.everyXDays);
        setEveryXStartingDay(builder.everyXStartingDay);
        setEndsType(builder.endsType);
        setEndsAfter(builder.endsAfter);
        setTotal(builder.total);
        setDiscount(builder.discount);
        setServiceAgreementSetupId(builder.serviceAgreementSetupId);
        setDuration(builder.duration);
        setDate(builder.date);
        setStartTime(builder.startTime);
        setNotes(builder.notes);
        setLineItems(builder.lineItems);
        setServiceRoutes(builder.serviceRoutes);
        setAppointmentOccurrences(builder.appointmentOccurrences);
        setTaxAmount(builder.taxAmount);
        setPrivateNotes(builder.privateNotes);
        setEndsOn(builder.endsOn);
        setPurchaseOrderNo(builder.purchaseOrderNo);
        setTaxRateId(builder.taxRateId);
    }

    /**
     * Returns a new empty Builder whose fields are all null except serviceLocationId, which starts
     * at 0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public String getEndsOn() {
        return endsOn;
    }

    public void setEndsOn(String endsOn) {
        this.endsOn = endsOn;
    }

    public String getPrivateNotes() {
        return privateNotes;
    }

    public void setPrivateNotes(String privateNotes) {
        this.privateNotes = privateNotes;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public void setServiceLocationName(String serviceLocationName) {
        this.serviceLocationName = serviceLocationName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public Integer getRepeatPeriod() {
        return repeatPeriod;
    }

    public void setRepeatPeriod(Integer repeatPeriod) {
        this.repeatPeriod = repeatPeriod;
    }

    public Integer getRepeatPeriodScale() {
        return repeatPeriodScale;
    }

    public void setRepeatPeriodScale(Integer repeatPeriodScale) {
        this.repeatPeriodScale = repeatPeriodScale;
    }

    public Boolean getRepeatWorkdays() {
        return repeatWorkdays;
    }

    public void setRepeatWorkdays(Boolean repeatWorkdays) {
        this.repeatWorkdays = repeatWorkdays;
    }

    public List<String> getRepeatWeekday() {
        return repeatWeekday;
    }

    public void setRepeatWeekday(List<String> repeatWeekday) {
        this.repeatWeekday = repeatWeekday;
    }

    public List<String> getRepeatMonths() {
        return repeatMonths;
    }

    public void setRepeatMonths(List<String> repeatMonths) {
        this.repeatMonths = repeatMonths;
    }

    public String getRepeatMonthlyType() {
        return repeatMonthlyType;
    }

    public void setRepeatMonthlyType(String repeatMonthlyType) {
        this.repeatMonthlyType = repeatMonthlyType;
    }

    public List<String> getRepeatWeekdayOrder() {
        return repeatWeekdayOrder;
    }

    public void setRepeatWeekdayOrder(List<String> repeatWeekdayOrder) {
        this.repeatWeekdayOrder = repeatWeekdayOrder;
    }

    public List<String> getRepeatWeekdays() {
        return repeatWeekdays;
    }

    public void setRepeatWeekdays(List<String> repeatWeekdays) {
        this.repeatWeekdays = repeatWeekdays;
    }

    public List<String> getRepeatMonthdays() {
        return repeatMonthdays;
    }

    public void setRepeatMonthdays(List<String> repeatMonthdays) {
        this.repeatMonthdays = repeatMonthdays;
    }

    public Integer getEveryXDays() {
        return everyXDays;
    }

    public void setEveryXDays(Integer everyXDays) {
        this.everyXDays = everyXDays;
    }

    public Integer getEveryXStartingDay() {
        return everyXStartingDay;
    }

    public void setEveryXStartingDay(Integer everyXStartingDay) {
        this.everyXStartingDay = everyXStartingDay;
    }

    public String getEndsType() {
        return endsType;
    }

    public void setEndsType(String endsType) {
        this.endsType = endsType;
    }

    public Integer getEndsAfter() {
        return endsAfter;
    }

    public void setEndsAfter(Integer endsAfter) {
        this.endsAfter = endsAfter;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getServiceAgreementSetupId() {
        return serviceAgreementSetupId;
    }

    public void setServiceAgreementSetupId(Integer serviceAgreementSetupId) {
        this.serviceAgreementSetupId = serviceAgreementSetupId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the raw Object; after Gson reading, its runtime class depends on the JSON value, and
     * after building, it is whatever was passed to withStartTime.
     */
    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the stored list itself, which is null when neither line_items_attributes nor
     * line_items was present, or when no list was given to the builder.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Stores the given reference, so a later change to the caller's list also changes this
     * appointment's line items.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<ServiceTechnician> getServiceRoutes() {
        return serviceRoutes;
    }

    public void setServiceRoutes(List<ServiceTechnician> serviceRoutes) {
        this.serviceRoutes = serviceRoutes;
    }

    public List<WorkOrder> getAppointmentOccurrences() {
        return appointmentOccurrences;
    }

    public void setAppointmentOccurrences(List<WorkOrder> appointmentOccurrences) {
        this.appointmentOccurrences = appointmentOccurrences;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
    }

    public Integer getTaxRateId() {
        return taxRateId;
    }

    /**
     * A mutable staging object: each with* method overwrites one field and returns the same
     * builder so calls chain. build may be called repeatedly to get separate appointments that
     * share any list references set on the builder. Its constructor is private, so code outside
     * ServiceAppointment can get a builder only from newBuilder.
     */
    public static final class Builder {
        private Integer id;
        private Integer customerId;
        private String customerName;
        private int serviceLocationId;
        private String serviceLocationName;
        private String createdAt;
        private String repeatType;
        private Integer repeatPeriod;
        private Integer repeatPeriodScale;
        private Boolean repeatWorkdays;
        private List<String> repeatWeekday;
        private List<String> repeatMonths;
        private String repeatMonthlyType;
        private List<String> repeatWeekdayOrder;
        private List<String> repeatWeekdays;
        private List<String> repeatMonthdays;
        private Integer everyXDays;
        private Integer everyXStartingDay;
        private String endsType;
        private Integer endsAfter;
        private String total;
        private String discount;
        private Integer serviceAgreementSetupId;
        private Integer duration;
        private String date;
        private Object startTime;
        private String notes;
        private String privateNotes;
        private List<LineItem> lineItems;
        private List<ServiceTechnician> serviceRoutes;
        private List<WorkOrder> appointmentOccurrences;
        private String taxAmount;
        public String endsOn;
        private String purchaseOrderNo;
        private Integer taxRateId;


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

        public Builder withCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        /**
         * Takes a primitive int, so passing a null Integer here unboxes it and throws
         * NullPointerException.
         */
        public Builder withServiceLocationId(int serviceLocationId) {
            this.serviceLocationId = serviceLocationId;
            return this;
        }

        public Builder withServiceLocationName(String serviceLocationName) {
            this.serviceLocationName = serviceLocationName;
            return this;
        }

        public Builder withCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * The recurrence and ends methods only store values; nothing checks that, for example,
         * repeatType agrees with everyXDays or repeatMonthdays.
         */
        public Builder withRepeatType(String repeatType) {
            this.repeatType = repeatType;
            return this;
        }

        public Builder withRepeatPeriod(Integer repeatPeriod) {
            this.repeatPeriod = repeatPeriod;
            return this;
        }

        public Builder withRepeatPeriodScale(Integer repeatPeriodScale) {
            this.repeatPeriodScale = repeatPeriodScale;
            return this;
        }

        public Builder withRepeatWorkdays(Boolean repeatWorkdays) {
            this.repeatWorkdays = repeatWorkdays;
            return this;
        }

        public Builder withRepeatWeekday(List<String> repeatWeekday) {
            this.repeatWeekday = repeatWeekday;
            return this;
        }

        public Builder withRepeatMonths(List<String> repeatMonths) {
            this.repeatMonths = repeatMonths;
            return this;
        }

        public Builder withRepeatMonthlyType(String repeatMonthlyType) {
            this.repeatMonthlyType = repeatMonthlyType;
            return this;
        }

        public Builder withRepeatWeekdayOrder(List<String> repeatWeekdayOrder) {
            this.repeatWeekdayOrder = repeatWeekdayOrder;
            return this;
        }

        public Builder withRepeatWeekdays(List<String> repeatWeekdays) {
            this.repeatWeekdays = repeatWeekdays;
            return this;
        }

        public Builder withRepeatMonthdays(List<String> repeatMonthdays) {
            this.repeatMonthdays = repeatMonthdays;
            return this;
        }

        public Builder withEveryXDays(Integer everyXDays) {
            this.everyXDays = everyXDays;
            return this;
        }

        public Builder withEveryXStartingDay(Integer everyXStartingDay) {
            this.everyXStartingDay = everyXStartingDay;
            return this;
        }

        public Builder withEndsType(String endsType) {
            this.endsType = endsType;
            return this;
        }

        public Builder withEndsAfter(Integer endsAfter) {
            this.endsAfter = endsAfter;
            return this;
        }

        public Builder withEndsOn(String endsOn) {
            this.endsOn = endsOn;
            return this;
        }

        public Builder withTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder withDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public Builder withServiceAgreementSetupId(Integer serviceAgreementSetupId) {
            this.serviceAgreementSetupId = serviceAgreementSetupId;
            return this;
        }

        public Builder withDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder withDate(String date) {
            this.date = date;
            return this;
        }

        /**
         * Accepts any object; Gson serializes it by its runtime type, so a String, a number and a
         * map each produce a different JSON shape.
         */
        public Builder withStartTime(Object startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder withNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder withPrivateNotes(String privateNotes) {
            this.privateNotes = privateNotes;
            return this;
        }

        /**
         * Keeps the given list reference without copying, so the same list object ends up in the
         * built appointment.
         */
        public Builder withLineItems(List<LineItem> lineItems) {
            this.lineItems = lineItems;
            return this;
        }

        public Builder withServiceRoutes(List<ServiceTechnician> serviceRoutes) {
            this.serviceRoutes = serviceRoutes;
            return this;
        }

        public Builder withAppointmentOccurrences(List<WorkOrder> appointmentOccurrences) {
            this.appointmentOccurrences = appointmentOccurrences;
            return this;
        }

        public Builder withTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }
        public Builder withPurchaseOrderNo(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
            return this;
        }


        public Builder withTaxRateId(Integer taxRateId) {
            this.taxRateId = taxRateId;
            return this;
        }

        /**
         * Creates a new appointment from the builder's current values. The builder stays usable,
         * and later changes to it do not alter appointments already built, except through shared
         * lists or a shared startTime object.
         */
        public ServiceAppointment build() {
            return new ServiceAppointment(this);
        }
    }
}
