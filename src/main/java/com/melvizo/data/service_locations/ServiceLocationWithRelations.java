/*
 * Holds one service-location row together with the devices, units and address that Room loads with
 * it through the relation annotations, for use by ServiceLocationMapper.convertToApi.
 */
package com.melvizo.data.service_locations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melvizo.data.service_locations.devices.DeviceDb;
import com.melvizo.data.service_locations.units.UnitDb;

import java.util.List;

public class ServiceLocationWithRelations {

    /**
     * Room reads the service-location row's columns straight into this embedded object.
     */
    @Embedded
    private ServiceLocationDb serviceLocation;
    /**
     * Devices and units are the rows whose service_location_id matches the location's id.
     */
    private @Relation(parentColumn = "id", entityColumn = "service_location_id")
    List<DeviceDb> devices;
    private @Relation(parentColumn = "id", entityColumn = "service_location_id")
    List<UnitDb> units;
    /**
     * The key runs the other way for the address: the location's address_id is matched against the
     * address row's id.
     */
    private @Relation(parentColumn = "address_id", entityColumn = "id")
    AddressDb address;


    public ServiceLocationDb getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(ServiceLocationDb serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public List<DeviceDb> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceDb> devices) {
        this.devices = devices;
    }

    public List<UnitDb> getUnits() {
        return units;
    }

    public void setUnits(List<UnitDb> units) {
        this.units = units;
    }

    public void setAddress(AddressDb address) {
        this.address = address;
    }

    public AddressDb getAddress() {
        return address;
    }
}
