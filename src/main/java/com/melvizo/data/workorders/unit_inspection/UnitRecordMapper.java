/*
 * Copies unit inspection records between the stored form (UnitRecordDb, optionally wrapped with
 * its relation lists in UnitRecordWithRelations) and the API UnitRecord. convertToDb copies only
 * the scalar fields and gives a new UUID local id to any record without an id. convertToApi copies
 * those fields back and maps pest activities and material usages through their own mappers. The
 * list methods apply the single-item methods in turn and keep the input order.
 */
package com.melvizo.data.workorders.unit_inspection;

import com.melvizo.data.utils.Utils;
import com.melvizo.data.workorders.material_usage.MaterialUsageMapper;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityMapper;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class to convert UnitRecord objects between different representations.
 */
public class UnitRecordMapper {

    /**
     * Converts a List of UnitRecordWithRelations (from local DB) to a List of UnitRecord (for API).
     */
    public static List<UnitRecord> convertToApiList(List<UnitRecordWithRelations> unitRecordWithRelations) {
        // The list is sized to the input because exactly one output is added per input element.
        List<UnitRecord> unitRecords = new ArrayList<>(unitRecordWithRelations.size());
        for (UnitRecordWithRelations unitRecordWithRelation : unitRecordWithRelations) {
            unitRecords.add(convertToApi(unitRecordWithRelation));
        }
        return unitRecords;
    }

    /**
     * Converts a List of UnitRecord (from API) to a List of UnitRecordDb (for local DB).
     */
    public static List<UnitRecordDb> convertToDbList(List<UnitRecord> unitRecords) {
        List<UnitRecordDb> unitRecordDbs = new ArrayList<>();
        for (UnitRecord unitRecord : unitRecords) {
            unitRecordDbs.add(convertToDb(unitRecord));
        }
        return unitRecordDbs;
    }

    /**
     * Converts a UnitRecord (from API) to a UnitRecordDb (for local DB).
     */
    public static UnitRecordDb convertToDb(UnitRecord unitRecord) {
        UnitRecordDb unitRecordDb = new UnitRecordDb();

        // A record without an id gets a fresh UUID as its local id and keeps the default id 0. For
        // example, API {id=null} becomes Db {id=0, localId=new UUID}.
        if (unitRecord.getId() == null){
            unitRecordDb.setLocalId(Utils.generateUuid());
        } else {
            unitRecordDb.setId(unitRecord.getId());

            // With an id, any existing local id is kept. If the API record has none, localId stays
            // null and no UUID is generated.
            if (unitRecord.getLocalId() != null)
                unitRecordDb.setLocalId(unitRecord.getLocalId());
        }

        unitRecordDb.setUnitNumber(unitRecord.getUnitNumber());
        unitRecordDb.setServiceTime(unitRecord.getServiceTime());
        unitRecordDb.setTenantName(unitRecord.getTenantName());
        unitRecordDb.setNotes(unitRecord.getNotes());
        unitRecordDb.setAppointmentOccurrenceId(unitRecord.getAppointmentOccurrenceId());
        unitRecordDb.setUnitStatusId(unitRecord.getUnitStatusId());
        unitRecordDb.setFlatConditionId(unitRecord.getFlatConditionId());
        unitRecordDb.setCreatedAt(unitRecord.getCreatedAt());
        unitRecordDb.setUpdatedAt(unitRecord.getUpdatedAt());
        unitRecordDb.setTenantSignature(unitRecord.getTenantSignature());
        unitRecordDb.setHasTenantSignature(unitRecord.getHasTenantSignature());
        return unitRecordDb;
    }

    /**
     * Converts a UnitRecordWithRelations (from local DB) to a UnitRecord (for API), mapping nested relations.
     */
    public static UnitRecord convertToApi(UnitRecordWithRelations unitRecordWithRelations) {
        UnitRecordDb unitRecordDb = unitRecordWithRelations.getUnitRecord();
        UnitRecord unitRecord = new UnitRecord();

        unitRecord.setAppointmentOccurrenceId(unitRecordDb.getAppointmentOccurrenceId());
        // The stored id is passed on as is, so a record first saved with id null comes back with
        // id 0 rather than null, together with its generated localId.
        unitRecord.setId(unitRecordDb.getId());
        unitRecord.setUnitNumber(unitRecordDb.getUnitNumber());
        unitRecord.setServiceTime(unitRecordDb.getServiceTime());
        unitRecord.setTenantName(unitRecordDb.getTenantName());
        unitRecord.setNotes(unitRecordDb.getNotes());
        unitRecord.setUnitStatusId(unitRecordDb.getUnitStatusId());
        unitRecord.setFlatConditionId(unitRecordDb.getFlatConditionId());
        unitRecord.setCreatedAt(unitRecordDb.getCreatedAt());
        unitRecord.setUpdatedAt(unitRecordDb.getUpdatedAt());
        unitRecord.setTenantSignature(unitRecordDb.getTenantSignature());
        unitRecord.setHasTenantSignature(unitRecordDb.getHasTenantSignature());

        // A null relation list leaves the API field unset rather than setting an empty list. An
        // empty list is still mapped, giving an empty result.
        if (unitRecordWithRelations.getPestActivities() != null) {
            unitRecord.setPestsActivities(PestActivityMapper.convertToApiList(unitRecordWithRelations.getPestActivities()));
        }

        if (unitRecordWithRelations.getMaterialUsages() != null) {
            unitRecord.setMaterialUsages(MaterialUsageMapper.convertToApiList(unitRecordWithRelations.getMaterialUsages()));
        }

        unitRecord.setLocalId(unitRecordDb.getLocalId());

        return unitRecord;
    }
}
