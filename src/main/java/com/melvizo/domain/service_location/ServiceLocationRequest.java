/*
 * Wraps one ServiceLocation under the JSON key service_location and is the parameter type for
 * editServiceLocation, patchServiceLocation and addServiceLocation. Its only constructor takes the
 * location.
 */
package com.melvizo.domain.service_location;

import com.google.gson.annotations.SerializedName;

public class ServiceLocationRequest {

    @SerializedName("service_location")
    private ServiceLocation serviceLocation;

    public ServiceLocationRequest(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public ServiceLocation getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }
}
