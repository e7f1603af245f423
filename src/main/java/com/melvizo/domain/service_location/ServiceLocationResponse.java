/*
 * Wraps one ServiceLocation under the key service_location, the same key ServiceLocationRequest
 * uses, and is what getServiceLocation returns from both the API and local sources. The field is
 * package-private, so this package can read it without the getter.
 */
package com.melvizo.domain.service_location;

import com.google.gson.annotations.SerializedName;

public class ServiceLocationResponse {

    @SerializedName("service_location")
    ServiceLocation serviceLocation;

    public ServiceLocationResponse(){}

    public ServiceLocationResponse(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public ServiceLocation getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }
}
