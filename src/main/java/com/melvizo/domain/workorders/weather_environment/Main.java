package com.melvizo.domain.workorders.weather_environment;

/**
 * Main block of the weather answer: temperature in the requested unit.
 */
public class Main {

    private Double temp;

    public Double getTemp() {
        return temp;
    }
}
