/*
 * Room data-access object for service locations and the lookup tables around them: location types
 * and areas, devices, units, unit types, trap types and addresses. The two concrete @Transaction
 * methods convert domain objects with the mapper classes and run several synchronous inserts as
 * one database transaction, so a thrown conflict rolls back all of them. Reactive methods return
 * Single for one-shot reads and writes, and Flowable for queries that re-emit when their table
 * changes.
 */
package com.melvizo.data.service_locations;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvizo.data.core.BaseDao;
import com.melvizo.data.service_locations.devices.DeviceDb;
import com.melvizo.data.service_locations.devices.DeviceMapper;
import com.melvizo.data.service_locations.units.UnitDb;
import com.melvizo.data.service_locations.units.UnitMapper;
import com.melvizo.data.workorders.device_inspection.trap_types.TrapTypeDb;
import com.melvizo.data.workorders.location_type.LocationAreaDb;
import com.melvizo.data.workorders.location_type.LocationAreaMapper;
import com.melvizo.data.workorders.location_type.LocationTypeDb;
import com.melvizo.data.workorders.location_type.LocationTypeMapper;
import com.melvizo.data.workorders.location_type.LocationTypeWithAreas;
import com.melvizo.data.workorders.unit_inspection.unit_type.UnitTypeDb;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class ServiceLocationDao implements BaseDao<ServiceLocationDb> {

    /**
     * Inserts the types first, then collects each type's areas, tagged with that type's getId(),
     * into one batch insert. Both inserts use ABORT, so a duplicate key throws and undoes the
     * whole transaction. Returns the row ids Room reports for the types, in input order.
     */
    @Transaction
    public List<Long> insertLocationTypes(List<ServiceLocationType> locationTypeList) {
        List<LocationTypeDb> locationTypeDbs = new ArrayList<>(locationTypeList.size());
        for (ServiceLocationType type : locationTypeList) {
            locationTypeDbs.add(LocationTypeMapper.convertToDb(type));
        }
        List<Long> locationTypeIds = insertLocationTypesSync(locationTypeDbs);

        // The type count sets only the initial capacity, and the list grows as each type adds its
        // areas.
        List<LocationAreaDb> locationAreaDbs = new ArrayList<>(locationTypeList.size());
        for (ServiceLocationType type : locationTypeList) {
            locationAreaDbs.addAll(LocationAreaMapper.convertToDbList(type.getLocationAreas()
                    , type.getId()));
        }
        insertLocationAreasSync(locationAreaDbs);

        return locationTypeIds;
    }

    @Transaction
    public Long insertServiceLocationWithRelations(ServiceLocation serviceLocation) {
        // The location row goes in first, and its row id becomes the method's result.
        Long locationId = insertSync(ServiceLocationMapper.convertToDb(serviceLocation));
        // Each relation is optional: a null device list, unit list or address skips that insert
        // instead of failing.
        if (serviceLocation.getDevices() != null) {
            insertDevicesSync(DeviceMapper.convertToDbList(serviceLocation.getDevices()));
        }
        // Units are linked through the domain object's customer id and getId(), not through the
        // row id returned above.
        if (serviceLocation.getFlats() != null) {
            insertUnitsSync(UnitMapper.convertToDbList(
                    serviceLocation.getFlats(),
                    serviceLocation.getCustomerId(),
                    serviceLocation.getId()));
        }
        if (serviceLocation.getAddress() != null) {
            // Uses ABORT, so an address row that conflicts with a stored one rolls back the whole
            // location insert.
            insertAddressSync(AddressMapper.convertToDb(serviceLocation.getAddress()));
        }
        return locationId;
    }

    /**
     * Matches the row by primary key and emits the number of rows changed, which is 0 when none
     * matches.
     */
    @Update
    public abstract Single<Integer> editDevice(DeviceDb deviceDb);

    @Delete
    public abstract Single<Integer> deleteDevice(DeviceDb deviceDb);

    /**
     * Re-emits the full list, ordered by id, each time device_attributes changes.
     */
    @Query("select * from device_attributes where serviceLocationId=:serviceLocationId ORDER BY id")
    public abstract Flowable<List<DeviceDb>> getAllDevices(int serviceLocationId);

    /**
     * Looks up by local_id. When no row matches, Room's Single fails with EmptyResultSetException
     * instead of emitting null.
     */
    @Query("select * from device_attributes where local_id =:id LIMIT 1")
    public abstract Single<DeviceDb> findDeviceById(int id);

    /**
     * Has no LIMIT, so if several devices in the location share the barcode, the Single emits the
     * first row returned. The == is ordinary SQLite equality.
     */
    @Query("select * from device_attributes where barcode =:barcode AND serviceLocationId " +
            "==:serviceLocationId")
    public abstract Single<DeviceDb> findDeviceByServiceLocationIdAndBarcode(int serviceLocationId,
                                                                             String barcode);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract Single<Long> insertDevice(DeviceDb deviceDb);

    /**
     * Blocking batch insert meant for use inside transactions such as
     * insertServiceLocationWithRelations.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insertDevicesSync(List<DeviceDb> deviceDbs);


    @Query("select * from unit_types")
    public abstract Flowable<List<UnitTypeDb>> getUnitTypes();

    /**
     * REPLACE deletes any row with a clashing key and writes the new one, so refreshing cached
     * unit types does not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertUnitTypes(List<UnitTypeDb> unitTypeDbs);

    @Query("DELETE FROM unit_types")
    public abstract Single<Integer> deleteAlUnitTypes();

    @Query("DELETE FROM trap_types")
    public abstract Single<Integer> deleteAllTrapTypes();

    //units
    @Query("select * from units where service_location=:serviceLocationId and customer=:customerId")
    public abstract Flowable<List<UnitDb>> getAllUnits(int customerId, int serviceLocationId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract Single<Long> insertUnit(UnitDb unitDb);

    /**
     * Unlike insertUnit, a clashing key here replaces the stored unit instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<Long> insertOrReplaceUnit(UnitDb unitDb);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insertUnitsSync(List<UnitDb> unitDbs);

    /**
     * Rewrites only name, barcode and access_info of the unit with this local_id and emits the
     * number of rows changed.
     */
    @Query("UPDATE units SET name = :unitName, barcode = :barcode, access_info = :accessInfo" +
            " WHERE local_id = :itemId")
    public abstract Single<Integer> updateUnit(int itemId, String unitName, String barcode, String accessInfo);

    @Delete
    public abstract Single<Integer> deleteUnit(UnitDb unitDb);

    @Query("select * from units where local_id = :id LIMIT 1")
    public abstract Single<UnitDb> findUnitById(int id);

    //trap types
    @Query("select * from trap_types")
    public abstract Flowable<List<TrapTypeDb>> getTrapTypes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertTrapTypes(List<TrapTypeDb> trapTypeDbs);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract List<Long> insertLocationTypesSync(List<LocationTypeDb> locationTypeDbs);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insertLocationAreasSync(List<LocationAreaDb> locationAreaDbs);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void insertAddressSync(AddressDb addressDb);

    @Transaction
    @Query("select * from service_locations where local_id=:serviceLocationId LIMIT 1")
    public abstract Single<ServiceLocationWithRelations> getServiceLocation(int serviceLocationId);

    @Transaction
    @Query("select * from location_types where local_id=:locationTypeId LIMIT 1")
    public abstract Single<LocationTypeWithAreas> getLocationTypeWithId(int locationTypeId);

    @Query("select * from location_areas where local_id =:id LIMIT 1")
    public abstract Single<LocationAreaDb> findLocationAreaById(
            int id);

    /**
     * Returns a list despite LIMIT 1, so the result holds zero or one area, and a missing match
     * arrives as an empty list instead of an error.
     */
    @Query("select * from location_areas where join_location_type_id" +
            " =:join_location_type_id AND name == :name LIMIT 1")
    public abstract Single<List<LocationAreaDb>> findLocationAreaByNameAndTypeId(
            Integer join_location_type_id,
            String name);

    /**
     * Reassigns an area's join_location_type_id, which is bound as text from the String argument,
     * and emits the number of rows updated.
     */
    @Query("Update location_areas set join_location_type_id = :joinLocalId where local_id ==" +
            " :localId ")
    public abstract Single<Integer> updateLocationAreaByLocalId(int localId, String joinLocalId);

}
