/*
 * Wraps one WorkOrder under the JSON key appointment_occurrence, so Gson reads or writes the order
 * as a nested object; its two constructors let it be built empty, for Gson, or around an order the
 * caller already has.
 */
package com.melvizo.domain.workorders.details;

import com.melvizo.domain.workorders.WorkOrder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkOrderDetails {

    @SerializedName("appointment_occurrence")
    @Expose
    private WorkOrder appointmentOccurrence;

    /**
     * Gson can use this no-arg constructor to create instances; appointmentOccurrence stays null
     * until the JSON or the setter fills it.
     */
    public WorkOrderDetails() {
    }

    public WorkOrderDetails(WorkOrder appointmentOccurrence) {
        this.appointmentOccurrence = appointmentOccurrence;
    }

    public WorkOrder getAppointmentOccurrence() {
        return appointmentOccurrence;
    }

    public void setAppointmentOccurrence(WorkOrder appointmentOccurrence) {
        this.appointmentOccurrence = appointmentOccurrence;
    }
}
