/*
 * Converts application devices between the stored form and the domain form by copying the id, name
 * and both timestamps field by field into a new object. Neither method checks for null, so a null
 * argument throws NullPointerException.
 */
package com.melvizo.data.workorders.material_usage.application_devices;

import com.melvizo.domain.workorders.material_usages.ApplicationDevice;

public class ApplicationDeviceMapper {

    public static ApplicationDevice convertToApi(
            ApplicationDeviceDb applicationDevice) {
        return new ApplicationDevice(
                applicationDevice.getId(),
                applicationDevice.getName(),
                applicationDevice.getCreatedAt(),
                applicationDevice.getUpdatedAt());
    }

    public static ApplicationDeviceDb convertToDb(ApplicationDevice applicationDevice) {
        return new ApplicationDeviceDb(
                applicationDevice.getId(),
                applicationDevice.getName(),
                applicationDevice.getCreatedAt(),
                applicationDevice.getUpdatedAt());
    }

}
