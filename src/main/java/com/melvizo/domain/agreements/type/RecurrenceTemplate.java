/*
 * Describes how agreement visits repeat and what each occurrence bills, as Gson maps it from the
 * recurrence_template JSON object. Scalars use boxed Integer, so a missing or null key reads back
 * as null rather than 0. The frequency, notes and PDF form fields use Object, so Gson keeps
 * whatever JSON shape arrives. Nested line items and a work order are mapped by their own classes,
 * and every field is reached through an unvalidated getter and setter.
 */
package com.melvizo.domain.agreements.type;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.workorders.WorkOrder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurrenceTemplate {

    /**
     * Boxed, so unboxing it into an int throws NullPointerException when the JSON omitted id or
     * sent null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("template_name")
    @Expose
    private String templateName;
    /**
     * Typed as Object, so Gson fills it with a String, Double, Boolean, List or Map depending on
     * the JSON value. A JSON number such as 4 arrives as the Double 4.0, so callers must check the
     * runtime type before casting.
     */
    @SerializedName("frequency")
    @Expose
    private Object frequency;
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("repeat_type")
    @Expose
    private String repeatType;
    @SerializedName("repeat_period")
    @Expose
    private Integer repeatPeriod;
    @SerializedName("repeat_period_scale")
    @Expose
    private Integer repeatPeriodScale;
    /**
     * The three distinct keys repeat_weekday_order, repeat_weekday and repeat_weekdays map to
     * three separate lists, and each stays null when its key is absent.
     */
    @SerializedName("repeat_weekday_order")
    @Expose
    private List<Integer> repeatWeekdayOrder = null;
    @SerializedName("repeat_weekday")
    @Expose
    private List<Integer> repeatWeekday = null;
    @SerializedName("repeat_weekdays")
    @Expose
    private List<Integer> repeatWeekdays = null;
    @SerializedName("repeat_monthly_type")
    @Expose
    private String repeatMonthlyType;
    @SerializedName("repeat_monthdays")
    @Expose
    private List<Integer> repeatMonthdays = null;
    @SerializedName("repeat_months")
    @Expose
    private List<Integer> repeatMonths = null;
    /**
     * The ends fields are independent values; nothing here ties endsAfter or endsOn to endsType,
     * so any combination the JSON holds is kept.
     */
    @SerializedName("ends_type")
    @Expose
    private String endsType;
    @SerializedName("ends_after")
    @Expose
    private Integer endsAfter;
    /**
     * Kept as the raw JSON string and never parsed into a date in this class.
     */
    @SerializedName("ends_on")
    @Expose
    private String endsOn;
    /**
     * Both every_x fields are nullable Integers, null when the JSON lacks them.
     */
    @SerializedName("every_x_days")
    @Expose
    private Integer everyXDays;
    @SerializedName("every_x_starting_day")
    @Expose
    private Integer everyXStartingDay;
    /**
     * Money amounts stay as text exactly as received, so convert them, for example with
     * BigDecimal, before summing or comparing. As strings, 10.00 sorts before 9.00.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("tax_amount")
    @Expose
    private String taxAmount;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("billing_text")
    @Expose
    private String billingText;
    /**
     * Unlike billingText this is a nullable Integer, so null-check it before unboxing.
     */
    @SerializedName("billing_frequency")
    @Expose
    private Integer billingFrequency;

    /**
     * Null, not an empty list, when line_items is absent.
     */
    @SerializedName("line_items")
    @Expose
    private List<LineItem> lineItems = null;
    /**
     * Elements are Object, so each form arrives as Gson's generic Map, List or primitive wrapper
     * rather than a typed class.
     */
    @SerializedName("work_order_pdf_forms")
    @Expose
    private List<Object> workOrderPdfForms = null;
    /**
     * Filled by Gson as a WorkOrder from the work_order key; it is null when that key is missing.
     */
    @SerializedName("work_order")
    @Expose
    private WorkOrder workOrder;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Returns whatever runtime type Gson produced for frequency; see the field for the possible
     * types.
     */
    public Object getFrequency() {
        return frequency;
    }

    public void setFrequency(Object frequency) {
        this.frequency = frequency;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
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

    public List<Integer> getRepeatWeekdayOrder() {
        return repeatWeekdayOrder;
    }

    public void setRepeatWeekdayOrder(List<Integer> repeatWeekdayOrder) {
        this.repeatWeekdayOrder = repeatWeekdayOrder;
    }

    public List<Integer> getRepeatWeekday() {
        return repeatWeekday;
    }

    public void setRepeatWeekday(List<Integer> repeatWeekday) {
        this.repeatWeekday = repeatWeekday;
    }

    public List<Integer> getRepeatWeekdays() {
        return repeatWeekdays;
    }

    public void setRepeatWeekdays(List<Integer> repeatWeekdays) {
        this.repeatWeekdays = repeatWeekdays;
    }

    public String getRepeatMonthlyType() {
        return repeatMonthlyType;
    }

    public void setRepeatMonthlyType(String repeatMonthlyType) {
        this.repeatMonthlyType = repeatMonthlyType;
    }

    public List<Integer> getRepeatMonthdays() {
        return repeatMonthdays;
    }

    public void setRepeatMonthdays(List<Integer> repeatMonthdays) {
        this.repeatMonthdays = repeatMonthdays;
    }

    public List<Integer> getRepeatMonths() {
        return repeatMonths;
    }

    public void setRepeatMonths(List<Integer> repeatMonths) {
        this.repeatMonths = repeatMonths;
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

    public String getEndsOn() {
        return endsOn;
    }

    public void setEndsOn(String endsOn) {
        this.endsOn = endsOn;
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

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(Integer billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    public String getBillingText() {
        return billingText;
    }

    public void setBillingText(String billingText) {
        this.billingText = billingText;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getLineItems.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<Object> getWorkOrderPdfForms() {
        return workOrderPdfForms;
    }

    public void setWorkOrderPdfForms(List<Object> workOrderPdfForms) {
        this.workOrderPdfForms = workOrderPdfForms;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    /**
     * Replaces the nested work order reference; passing null clears it.
     */
    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }
}
