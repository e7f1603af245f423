/*
 * Pairs one Device with a list of TrapType values in a mutable holder; the constructor and setters
 * store the references they are given, without copying the list or checking for null.
 */
package com.melvizo.domain.service_location.devices;

import java.util.List;

public class DeviceAndTrapTypes {
    private Device device;
    private List<TrapType> trapTypes;


    public DeviceAndTrapTypes(Device device, List<TrapType> trapTypes) {
        this.device = device;
        this.trapTypes = trapTypes;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public List<TrapType> getTrapTypes() {
        return trapTypes;
    }

    public void setTrapTypes(List<TrapType> trapTypes) {
        this.trapTypes = trapTypes;
    }
}
