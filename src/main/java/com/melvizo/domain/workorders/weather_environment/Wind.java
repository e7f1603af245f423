package com.melvizo.domain.workorders.weather_environment;

/**
 * Wind block of the weather answer: speed and direction in degrees.
 */
public class Wind {

    private Double speed;
    private Double deg;

    public Double getSpeed() {
        return speed;
    }

    public Double getDeg() {
        return deg;
    }
}
