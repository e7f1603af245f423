/*
 * Wraps the ServiceLocation returned by addServiceLocation. The field has no @SerializedName, so
 * its JSON key depends on the naming rules of whatever serializer reads it.
 */
package com.melvizo.domain.service_location;

public class AddServiceLocationResponse {

    private ServiceLocation serviceLocation;

    public AddServiceLocationResponse(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public ServiceLocation getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }
}
