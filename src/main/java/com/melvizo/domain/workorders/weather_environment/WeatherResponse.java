package com.melvizo.domain.workorders.weather_environment;

/**
 * Current weather answer of the weather service (main and wind blocks).
 */
public class WeatherResponse {

    private Main main;
    private Wind wind;

    public Main getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }
}
