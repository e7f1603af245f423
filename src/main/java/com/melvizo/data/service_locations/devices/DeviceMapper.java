/*
 * Copies devices field by field between the domain Device and the stored DeviceDb row, both for
 * single devices and for lists. Local ids are handled in a special way, so that devices created on
 * the device itself can be told apart from rows that already have a server id.
 */
package com.melvizo.data.service_locations.devices;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.devices.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapper {

    /**
     * The output list is sized to the input and keeps its order. A null list throws
     * NullPointerException at size().
     */
    public static List<DeviceDb> convertToDbList(List<Device> devices) {
        List<DeviceDb> deviceDbS = new ArrayList<>(devices.size());
        for (Device device : devices) {
            deviceDbS.add(convertToDb(device));
        }
        return deviceDbS;
    }

    /**
     * The output keeps the input order; an empty input gives an empty list.
     */
    public static List<Device> convertToApiList(List<DeviceDb> deviceDbList) {
        List<Device> devices = new ArrayList<>();
        for (DeviceDb deviceDb : deviceDbList) {
            devices.add(convertToApi(deviceDb));
        }
        return devices;
    }

    /**
     * A device that already has an id keeps its localId, if it has one. A device with a null id
     * always gets a new UUID, even if a localId was already set on it.
     */
    public static DeviceDb convertToDb(Device device) {
        DeviceDb deviceDb = new DeviceDb();
        // Devices not yet synced get a fresh local id
        if (device.getId() == null) {
            deviceDb.setLocalId(Utils.generateUuid());
        } else {
            deviceDb.setId(device.getId());
            if (device.getLocalId() != null) {
                deviceDb.setLocalId(device.getLocalId());
            }
        }
        deviceDb.setTrapTypeId(device.getTrapTypeId());
        deviceDb.setServiceLocationId(device.getServiceLocationId());
        deviceDb.setCustomerId(device.getCustomerId());
        deviceDb.setBarcode(device.getBarcode());
        deviceDb.setNumber(device.getNumber());
        deviceDb.setBuilding(device.getBuilding());
        deviceDb.setFloor(device.getFloor());
        deviceDb.setLocationDetails(device.getLocationDetails());
        deviceDb.setNotes(device.getNotes());
        deviceDb.setException(device.getException());
        deviceDb.setCreatedAt(device.getCreatedAt());
        deviceDb.setUpdatedAt(device.getUpdatedAt());
        deviceDb.setRemoved(device.isRemoved());
        return deviceDb;
    }

    /**
     * Copies every column back, including localId and the removed flag, so a round trip through
     * convertToDb keeps them when the id is set.
     */
    public static Device convertToApi(DeviceDb deviceDb) {
        Device device = new Device();
        device.setId(deviceDb.getId());
        device.setTrapTypeId(deviceDb.getTrapTypeId());
        device.setServiceLocationId(deviceDb.getServiceLocationId());
        device.setCustomerId(deviceDb.getCustomerId());
        device.setBarcode(deviceDb.getBarcode());
        device.setFloor(deviceDb.getFloor());
        device.setNumber(deviceDb.getNumber());
        device.setBuilding(deviceDb.getBuilding());
        device.setLocationDetails(deviceDb.getLocationDetails());
        device.setNotes(deviceDb.getNotes());
        device.setException(deviceDb.getException());
        device.setCreatedAt(deviceDb.getCreatedAt());
        device.setUpdatedAt(deviceDb.getUpdatedAt());
        device.setLocalId(deviceDb.getLocalId());
        device.setRemoved(deviceDb.isRemoved());
        return device;
    }
}
