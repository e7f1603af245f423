/*
 * Holds one ServiceLocationType, which Gson reads from and writes to the JSON key location_areas;
 * the getter and setter only read and replace that single reference.
 */
package com.melvizo.domain.workorders.details;

import com.melvizo.domain.service_location.ServiceLocationType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationTypeResponse {

    /**
     * Although the key is plural, it maps onto one ServiceLocationType object, not onto a list.
     */
    @SerializedName("location_areas")
    @Expose
    private ServiceLocationType locationType;

    public ServiceLocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(ServiceLocationType locationType) {
        this.locationType = locationType;
    }

}
