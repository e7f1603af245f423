/*
 * Carries the full description of an agreement type as Gson maps it from JSON. It has the same id,
 * name and renewal fields as AgreementType, plus separate initial and recurring line items, notes,
 * durations and technician lists, and a nested RecurrenceTemplate. Each field is a plain value
 * with a getter and setter and no validation, so whatever the JSON held, nulls included, reaches
 * callers unchanged.
 */
package com.melvizo.domain.agreements.type;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgreementTypeDetails {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("renewal_fee")
    @Expose
    private String renewalFee;
    @SerializedName("renews")
    @Expose
    private boolean renews;
    @SerializedName("renewal_period")
    @Expose
    private int renewalPeriod;


    /**
     * Stays null, not empty, when the key is missing from the JSON, so callers must check for null
     * before iterating it.
     */
    @SerializedName("initial_line_items")
    @Expose
    private List<LineItem> initialLineItems = null;

    @SerializedName("recurring_line_items")
    @Expose
    private List<LineItem> recurringLineItems = null;

    @SerializedName("initial_notes")
    private String initialNotes;

    @SerializedName("recurring_notes")
    private String recurringNotes;

    /**
     * initialDuration and recurringDuration are public and also have accessors, so writes either
     * way change the same value; a missing key leaves each at 0, which reads the same as an
     * explicit 0.
     */
    @SerializedName("initial_duration")
    public int initialDuration;

    @SerializedName("recurring_duration")
    public int recurringDuration;

    /**
     * Held as the raw JSON text; nothing in this class ties it to recurrenceTemplate's own
     * frequency.
     */
    @SerializedName("recurring_frequency")
    public String recurringFrequency;

    /**
     * Recurring and initial technicians are separate lists, and each is null when its key is
     * absent.
     */
    @SerializedName("recurring_technicians")
    public List<ServiceTechnician> recurringTechnicians;

    @SerializedName("initial_technicians")
    public List<ServiceTechnician> initialTechnicians;

    /**
     * Nested object that Gson fills from the recurrence_template key; it is null when that key is
     * missing.
     */
    @SerializedName("recurrence_template")
    @Expose
    private RecurrenceTemplate recurrenceTemplate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRenewalFee() {
        return renewalFee;
    }

    public void setRenewalFee(String renewalFee) {
        this.renewalFee = renewalFee;
    }

    public boolean isRenews() {
        return renews;
    }

    public void setRenews(boolean renews) {
        this.renews = renews;
    }

    public int getRenewalPeriod() {
        return renewalPeriod;
    }

    public void setRenewalPeriod(int renewalPeriod) {
        this.renewalPeriod = renewalPeriod;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<LineItem> getInitialLineItems() {
        return initialLineItems;
    }

    public void setInitialLineItems(List<LineItem> initialLineItems) {
        this.initialLineItems = initialLineItems;
    }

    public List<LineItem> getRecurringLineItems() {
        return recurringLineItems;
    }

    public void setRecurringLineItems(List<LineItem> recurringLineItems) {
        this.recurringLineItems = recurringLineItems;
    }

    public String getInitialNotes() {
        return initialNotes;
    }

    public void setInitialNotes(String initialNotes) {
        this.initialNotes = initialNotes;
    }

    public String getRecurringNotes() {
        return recurringNotes;
    }

    public void setRecurringNotes(String recurringNotes) {
        this.recurringNotes = recurringNotes;
    }

    public int getInitialDuration() {
        return initialDuration;
    }

    public void setInitialDuration(int initialDuration) {
        this.initialDuration = initialDuration;
    }

    public int getRecurringDuration() {
        return recurringDuration;
    }

    public void setRecurringDuration(int recurringDuration) {
        this.recurringDuration = recurringDuration;
    }

    public List<ServiceTechnician> getInitialTechnicians() {
        return initialTechnicians;
    }

    public void setInitialTechnicians(List<ServiceTechnician> initialTechnicians) {
        this.initialTechnicians = initialTechnicians;
    }

    public List<ServiceTechnician> getRecurringTechnicians() {
        return recurringTechnicians;
    }

    public void setRecurringTechnicians(List<ServiceTechnician> recurringTechnicians) {
        this.recurringTechnicians = recurringTechnicians;
    }

    public String getRecurringFrequency() {
        return recurringFrequency;
    }

    public void setRecurringFrequency(String recurringFrequency) {
        this.recurringFrequency = recurringFrequency;
    }

    public RecurrenceTemplate getRecurrenceTemplate() {
        return recurrenceTemplate;
    }

    public void setRecurrenceTemplate(RecurrenceTemplate recurrenceTemplate) {
        this.recurrenceTemplate = recurrenceTemplate;
    }


}
