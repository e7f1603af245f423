/*
 * Local-database side of service-location data, built on the ServiceLocationDao passed to the
 * constructor. Every method wraps one DAO call in an RxJava type. Reads convert rows to domain
 * objects through the mapper classes, and writes convert domain objects to rows before the DAO
 * sees them. List queries come back as Flowables that can emit more than once, and each emitted
 * list is converted again. The DAO is the only state the class holds.
 */
package com.melvizo.data.service_locations;

import com.melvizo.data.service_locations.devices.DeviceMapper;
import com.melvizo.data.service_locations.units.UnitMapper;
import com.melvizo.data.workorders.device_inspection.trap_types.TrapTypeMapper;
import com.melvizo.data.workorders.location_type.LocationAreaMapper;
import com.melvizo.data.workorders.location_type.LocationTypeMapper;
import com.melvizo.data.workorders.unit_inspection.unit_type.UnitTypeMapper;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationResponse;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.details.LocationTypeResponse;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ServiceLocationDbRepository implements ServiceLocationDbDataSource {

    private final ServiceLocationDao dao;

    public ServiceLocationDbRepository(ServiceLocationDao dao) {
        this.dao = dao;
    }


    @Override
    public Single<Long> insertServiceLocation(ServiceLocation serviceLocation) {
        // Single.fromCallable delays the DAO call until someone subscribes and runs it on the
        // subscribing thread. An exception thrown by the DAO arrives as onError instead of
        // escaping the caller.
        return Single.fromCallable(() -> dao.insertServiceLocationWithRelations(serviceLocation));
    }

    @Override
    public Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId) {
        // The DAO lookup uses serviceLocationId alone. The row with its relations is turned into a
        // ServiceLocation and then wrapped in a ServiceLocationResponse.
        return dao.getServiceLocation(serviceLocationId)
                .map(ServiceLocationMapper::convertToApi)
                .map(ServiceLocationResponse::new);
    }

    @Override
    public Flowable<List<Unit>> getUnits(int customerId, int serviceLocationId) {
        // Every list the DAO emits is converted item by item and collected into a new list; an
        // empty list gives an empty list. switchMapSingle drops a conversion still in progress
        // when a newer list arrives, so subscribers only get the latest state.
        return dao.getAllUnits(customerId, serviceLocationId)
                .switchMapSingle(units -> Flowable.fromIterable(units)
                        .map(UnitMapper::convertToApi)
                        .toList());
    }

    @Override
    public Single<Unit> findUnitById(int id) {
        return dao.findUnitById(id)
                .map(UnitMapper::convertToApi);
    }

    @Override
    public Single<Long> insertUnit(int customerId, int serviceLocationId, Unit unit) {
        // The owning customer and location ids go to the mapper, so the stored row carries them.
        return dao.insertUnit(UnitMapper.convertToDb(unit, customerId, serviceLocationId));
    }

    @Override
    public Single<Long> insertOrReplaceUnit(int customerId, int serviceLocationId, Unit unit) {
        // Same mapping as insertUnit. The two methods differ only in which DAO method receives the
        // row.
        return dao.insertOrReplaceUnit(UnitMapper.convertToDb(unit, customerId, serviceLocationId));
    }

    @Override
    public Single<Integer> updateUnit(Unit unit, String localId) {
        // Only the unit's id and its two timestamps are passed on, and the row is matched by
        // localId. No other unit field is written here.
        return dao.updateUnit(unit.getId(), localId, unit.getCreatedAt(), unit.getUpdatedAt());
    }

    @Override
    public Single<Integer> deleteUnit(Unit unit, int customerId, int serviceLocationId) {
        return dao.deleteUnit(UnitMapper.convertToDb(unit, customerId, serviceLocationId));
    }

    @Override
    public Flowable<List<Device>> getAllDevices(int serviceLocationId) {
        // Same convert-each-emission pattern as getUnits.
        return dao.getAllDevices(serviceLocationId)
                .switchMapSingle(devices -> Flowable.fromIterable(devices)
                        .map(DeviceMapper::convertToApi)
                        .toList());
    }

    @Override
    public Single<Device> findDeviceById(int id) {
        return dao.findDeviceById(id)
                .map(DeviceMapper::convertToApi);
    }

    @Override
    public Single<Integer> editDevice(Device device) {
        // DeviceMapper.convertToDb gives a device with a null id a new UUID local id before the
        // DAO receives it. The same applies to insertDevice and deleteDevice.
        return dao.editDevice(DeviceMapper.convertToDb(device));
    }

    @Override
    public Single<Long> insertDevice(Device device) {
        return dao.insertDevice(DeviceMapper.convertToDb(device));
    }

    @Override
    public Single<Integer> deleteDevice(Device device) {
        return dao.deleteDevice(DeviceMapper.convertToDb(device));
    }

    @Override
    public Single<LocationTypeResponse> getLocationType(int locationTypeId) {
        // The converted type is set on a new LocationTypeResponse instead of being returned bare.
        return dao.getLocationTypeWithId(locationTypeId)
                .map(LocationTypeMapper::convertToApi)
                .map(lType -> {
                    LocationTypeResponse locationTypeResponse = new LocationTypeResponse();
                    locationTypeResponse.setLocationType(lType);
                    return locationTypeResponse;
                });
    }

    @Override
    public Single<Integer> updateLocationArea(int id, String localId) {
        return dao.updateLocationAreaByLocalId(id, localId);
    }

    @Override
    public Single<LocationArea> findLocationAreaById(int id) {
        return dao.findLocationAreaById(id)
                .map(LocationAreaMapper::convertToApi);
    }

    @Override
    public Single<List<Long>> insertLocationTypes(List<ServiceLocationType> serviceLocationTypes) {
        // The list goes to the DAO without mapping. The call is deferred until subscription, as in
        // insertServiceLocation.
        return Single.fromCallable(() -> dao.insertLocationTypes(serviceLocationTypes));
    }

    @Override
    public Flowable<List<UnitType>> getUnitTypes() {
        return dao.getUnitTypes()
                .switchMapSingle(unitTypes -> Flowable.fromIterable(unitTypes)
                        .map(UnitTypeMapper::convertToApi)
                        .toList());
    }

    @Override
    public Single<Integer> deleteAllUnitTypes() {
        return dao.deleteAlUnitTypes();
    }

    @Override
    public Single<List<Long>> insertUnitTypes(List<UnitType> unitTypes) {
        // The input list is streamed, each type is mapped to its row, and the rows are collected
        // and inserted in one DAO call. For example, three unit types become three rows and one
        // insertUnitTypes call. An empty input still reaches the DAO as an empty list.
        return Single.just(unitTypes).flatMapPublisher(Flowable::fromIterable)
                .map(UnitTypeMapper::convertToDb).toList().flatMap(dao::insertUnitTypes);
    }

    @Override
    public Flowable<List<TrapType>> getTrapTypes() {
        return dao.getTrapTypes()
                .switchMapSingle(unitTypes -> Flowable.fromIterable(unitTypes)
                        .map(TrapTypeMapper::convertToApi)
                        .toList());
    }

    @Override
    public Single<Integer> deleteAllTrapTypes() {
        return dao.deleteAllTrapTypes();
    }

    @Override
    public Single<List<Long>> insertTrapTypes(List<TrapType> trapTypes) {
        // Same stream, map, collect and single-insert pattern as insertUnitTypes, using the
        // trap-type mapper.
        return Single.just(trapTypes).flatMapPublisher(Flowable::fromIterable)
                .map(TrapTypeMapper::convertToDb).toList().flatMap(dao::insertTrapTypes);
    }

    @Override
    public Single<List<LocationArea>> findLocationAreasByNameAndTypeId(Integer locationTypeId, String areaName) {
        // The DAO's one-shot list is flattened to single items, each is converted, and the results
        // are collected again; no match gives an empty list. locationTypeId is an Integer and
        // reaches the DAO unchanged even when null.
        return dao.findLocationAreaByNameAndTypeId(locationTypeId, areaName)
                .flatMapObservable(Observable::fromIterable)
                .map(LocationAreaMapper::convertToApi)
                .toList();
    }

    @Override
    public Single<Device> findDeviceByServiceLocationAndBarcode(int serviceLocationId, String barcode) {
        // The barcode lookup is limited to one service location.
        return dao.findDeviceByServiceLocationIdAndBarcode(serviceLocationId, barcode)
                .map(DeviceMapper::convertToApi);
    }
}
