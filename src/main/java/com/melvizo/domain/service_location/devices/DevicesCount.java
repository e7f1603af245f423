/*
 * Holds three device tallies (total, scanned and unscanned) as plain mutable ints, set through the
 * constructor or the setters.
 */
package com.melvizo.domain.service_location.devices;

public class DevicesCount {
    private int devicesCount;
    private int scannedDevicesCount;
    private int unScannedDevicesCount;

    /**
     * Each value is stored as given. Nothing derives one count from the others or checks that
     * scanned plus unscanned equals the total, so (10, 7, 3) and (10, 7, 5) are both accepted.
     */
    public DevicesCount(int devicesCount, int scannedDevicesCount, int unScannedDevicesCount) {
        this.devicesCount = devicesCount;
        this.scannedDevicesCount = scannedDevicesCount;
        this.unScannedDevicesCount = unScannedDevicesCount;
    }

    public int getDevicesCount() {
        return devicesCount;
    }

    public void setDevicesCount(int devicesCount) {
        this.devicesCount = devicesCount;
    }

    public int getScannedDevicesCount() {
        return scannedDevicesCount;
    }

    public void setScannedDevicesCount(int scannedDevicesCount) {
        this.scannedDevicesCount = scannedDevicesCount;
    }

    public int getUnScannedDevicesCount() {
        return unScannedDevicesCount;
    }

    public void setUnScannedDevicesCount(int unScannedDevicesCount) {
        this.unScannedDevicesCount = unScannedDevicesCount;
    }
}
