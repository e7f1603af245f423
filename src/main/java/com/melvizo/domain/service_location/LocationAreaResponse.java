/*
 * Wraps one LocationArea under the JSON key location_area and is the result type of
 * addLocationArea. It has no no-argument constructor, only one that takes the area.
 */
package com.melvizo.domain.service_location;

import com.google.gson.annotations.SerializedName;

public class LocationAreaResponse {

    @SerializedName("location_area")
    private LocationArea locationArea;

    public LocationAreaResponse(LocationArea locationArea) {
        this.locationArea = locationArea;
    }

    public LocationArea getLocationArea() {
        return locationArea;
    }

    public void setLocationArea(LocationArea locationArea) {
        this.locationArea = locationArea;
    }
}
