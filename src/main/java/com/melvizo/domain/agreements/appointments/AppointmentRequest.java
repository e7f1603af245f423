/*
 * Request body that nests one ServiceAppointment under the JSON key service_appointment; the
 * constructor takes it up front, and the setter can replace it later.
 */
package com.melvizo.domain.agreements.appointments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentRequest {

    @Expose
    @SerializedName("service_appointment")
    private ServiceAppointment serviceAppointment;

    public AppointmentRequest(ServiceAppointment serviceAppointment) {
        this.serviceAppointment = serviceAppointment;
    }

    public ServiceAppointment getServiceAppointment() {
        return serviceAppointment;
    }

    public void setServiceAppointment(ServiceAppointment serviceAppointment) {
        this.serviceAppointment = serviceAppointment;
    }
}
