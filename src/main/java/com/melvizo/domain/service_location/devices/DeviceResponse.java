package com.melvizo.domain.service_location.devices;

/**
 * Answer of POST devices: the created device.
 */
public class DeviceResponse {

    private Device device;

    public Device getDevice() {
        return device;
    }
}
