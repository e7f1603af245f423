package com.melvizo.domain.coordinates;

/**
 * A position of the service technician as sent to the server, latitude and longitude as decimal
 * strings.
 */
public class Coordinate {

    private String lat;
    private String lng;

    public Coordinate(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
