/*
 * Declares the local store behind the service location API: inserting locations, location types,
 * units, devices, trap types and unit types; finding single rows by id or other keys; and updating
 * or deleting them. getUnits, getTrapTypes, getUnitTypes and getAllDevices return a Flowable where
 * their API counterparts return a Single; every other method returns a Single.
 */
package com.melvizo.domain.service_location;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.details.LocationTypeResponse;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Local store for service location data. getUnits and getServiceLocation take customerId before
 * serviceLocationId, as the API source does.
 */
public interface ServiceLocationDbDataSource {

    Single<Long> insertServiceLocation(ServiceLocation serviceLocation);

    Single<List<Long>> insertLocationTypes(List<ServiceLocationType> serviceLocationTypes);

    Single<LocationTypeResponse> getLocationType(int locationTypeId);

    Flowable<List<Unit>> getUnits(int customerId, int serviceLocationId);

    Single<Long> insertUnit(int customerId, int serviceLocationId, Unit unit);

    Single<Long> insertOrReplaceUnit(int customerId, int serviceLocationId, Unit unit);

    Single<List<LocationArea>> findLocationAreasByNameAndTypeId(Integer locationTypeId, String areaName);

    Single<LocationArea> findLocationAreaById(int areaId);

    Flowable<List<TrapType>> getTrapTypes();

    Single<List<Long>> insertTrapTypes(List<TrapType> trapTypes);

    Single<Unit> findUnitById(int unitId);

    /**
     * updateUnit and updateLocationArea take a String localId alongside the unit or the int id.
     */
    Single<Integer> updateUnit(Unit unit, String localId);

    Single<Integer> deleteUnit(Unit unit, int customerId, int serviceLocationId);

    Single<Integer> updateLocationArea(int id, String localId);

    Flowable<List<UnitType>> getUnitTypes();

    Single<Long> insertDevice(Device device);

    Single<Integer> deleteDevice(Device device);

    Single<Integer> editDevice(Device device);

    /**
     * Finds a device by location id and barcode together, not by barcode alone.
     */
    Single<Device> findDeviceByServiceLocationAndBarcode(int locationId, String barcode);

    Single<Device> findDeviceById(int deviceId);

    Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId);

    Single<List<Long>> insertUnitTypes(List<UnitType> data);

    /**
     * Takes only serviceLocationId, while the API's getAllDevices also takes customerId.
     */
    Flowable<List<Device>> getAllDevices(int serviceLocationId);

    Single<Integer> deleteAllUnitTypes();

    Single<Integer> deleteAllTrapTypes();

}
