/*
 * Wraps one ServiceAppointment under the JSON key service_appointment, so Gson maps an object
 * holding that single nested member to and from this class.
 */
package com.melvizo.domain.agreements.appointments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgreementAppointment {
    @Expose
    @SerializedName("service_appointment")
    private ServiceAppointment serviceAppointment;


    public ServiceAppointment getServiceAppointment() {
        return serviceAppointment;
    }

    public void setServiceAppointment(ServiceAppointment serviceAppointment) {
        this.serviceAppointment = serviceAppointment;
    }
}
