/*
 * Converts units between the domain Unit and the UnitDb storage form, one at a time or as lists.
 * convertToDb attaches the customer and service location passed in and gives a unit without a
 * server id a fresh local id. convertToApi copies the fields back, including localId, but sets no
 * customer or location on the Unit.
 */
package com.melvizo.data.service_locations.units;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.units.Unit;

import java.util.ArrayList;
import java.util.List;

public class UnitMapper {

    public static List<UnitDb> convertToDbList(List<Unit> apiList, int customerId, int serviceLocationId) {

        // Presized to the input, keeping order; an empty list gives an empty list and a null list
        // throws NullPointerException.
        List<UnitDb> unitDbs = new ArrayList<>(apiList.size());
        for (Unit unit : apiList) {
            unitDbs.add(convertToDb(unit, customerId, serviceLocationId));
        }
        return unitDbs;
    }

    public static List<Unit> convertToApiList(List<UnitDb> dbList) {
        // The same one-for-one, order-keeping loop in the other direction.
        List<Unit> unitList = new ArrayList<>();
        for (UnitDb unitDb : dbList) {
            unitList.add(convertToApi(unitDb));
        }
        return unitList;
    }


    public static UnitDb convertToDb(Unit unit, int customerId, int serviceLocationId) {
        UnitDb unitDb = new UnitDb();

        // Units not yet known to the server get a local id instead
        if (unit.getId() != null) {
            unitDb.setId(unit.getId());
        } else {
            // A new UUID is made on every call, so converting the same id-less Unit twice gives
            // two different local ids.
            unitDb.setLocalId(Utils.generateUuid());
        }

        unitDb.setFlatTypeId(unit.getFlatTypeId());
        unitDb.setUnitNumber(unit.getUnitNumber());
        unitDb.setNotes(unit.getNotes());
        unitDb.setCreatedAt(unit.getCreatedAt());
        unitDb.setUpdatedAt(unit.getUpdatedAt());
        unitDb.setTenantName(unit.getTenantName());
        unitDb.setTenantEmail1(unit.getTenantEmail1());
        unitDb.setTenantEmail2(unit.getTenantEmail2());
        unitDb.setTenantPhone1(unit.getTenantPhone1());
        unitDb.setTenantPhone2(unit.getTenantPhone2());
        // These come from the arguments, not from the Unit.
        unitDb.setCustomerId(customerId);
        unitDb.setServiceLocationId(serviceLocationId);

        return unitDb;
    }

    public static Unit convertToApi(UnitDb unit) {

        Unit newUnit = new Unit();

        newUnit.setId(unit.getId());
        newUnit.setFlatTypeId(unit.getFlatTypeId());
        newUnit.setNotes(unit.getNotes());
        newUnit.setUnitNumber(unit.getUnitNumber());
        newUnit.setCreatedAt(unit.getCreatedAt());
        newUnit.setUpdatedAt(unit.getUpdatedAt());
        newUnit.setTenantName(unit.getTenantName());
        newUnit.setTenantEmail1(unit.getTenantEmail1());
        newUnit.setTenantEmail2(unit.getTenantEmail2());
        newUnit.setTenantPhone1(unit.getTenantPhone1());
        newUnit.setTenantPhone2(unit.getTenantPhone2());
        // Copying localId keeps the value that SendUnitWorker tests with TextUtils.isEmpty to
        // decide whether to upload.
        newUnit.setLocalId(unit.getLocalId());

        return newUnit;
    }
}
