/*
 * Converts device inspections between the domain InspectionRecord and the database forms.
 * convertToDb copies the flat fields into an InspectionRecordDb and assigns a local id when there
 * is no server id. convertToApi reads the InspectionRecordDb inside an
 * InspectionRecordWithRelations, copies its fields back, and converts the attached material
 * usages, pest records and evidences through their own mappers. The list methods apply these one
 * item at a time and keep the order.
 */
package com.melvizo.data.workorders.device_inspection;

import com.melvizo.data.utils.Utils;
import com.melvizo.data.workorders.device_inspection.evidence.EvidenceMapper;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordMapper;
import com.melvizo.data.workorders.material_usage.MaterialUsageMapper;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;

import java.util.ArrayList;
import java.util.List;

public class InspectionRecordMapper {

    /**
     * The input list must not be null. Every output item gets the same workOrderId, and the result
     * is presized to the input size.
     */
    public static List<InspectionRecordDb> convertToDbList(List<InspectionRecord> items, int workOrderId) {
        List<InspectionRecordDb> db = new ArrayList<>(items.size());

        for (InspectionRecord item : items) {
            db.add(convertToDb(item, workOrderId));
        }

        return db;
    }


    /**
     * The input list must not be null. Each element goes through convertToApi, so each must hold a
     * non-null InspectionRecordDb.
     */
    public static List<InspectionRecord> convertToApiList(List<InspectionRecordWithRelations> items) {
        List<InspectionRecord> api = new ArrayList<>(items.size());

        for (InspectionRecordWithRelations item : items) {
            api.add(convertToApi(item));
        }

        return api;
    }

    public static InspectionRecordDb convertToDb(InspectionRecord item, int workOrderId) {
        InspectionRecordDb dbItem = new InspectionRecordDb();

        // A record without a server id gets a new UUID as its local id, and any local id on the
        // domain record is ignored. For example, id 15 with local id "abc" keeps both values,
        // while a null id always gets a fresh UUID.
        if (item.getId() == null) {
            dbItem.setLocalId(Utils.generateUuid());
        } else {
            dbItem.setId(item.getId());
            if (item.getLocalId() != null) {
                dbItem.setLocalId(item.getLocalId());
            }
        }

        dbItem.setLocationAreaId(item.getLocationAreaId());
        dbItem.setCreatedAt(item.getCreatedAt());
        dbItem.setUpdatedAt(item.getUpdatedAt());
        dbItem.setBarcode(item.getBarcode());
        dbItem.setNotes(item.getNotes());
        dbItem.setTrapNumber(item.getTrapNumber());
        dbItem.setDeviceNumber(item.getDeviceNumber());
        dbItem.setTrapTypeId(item.getTrapTypeId());
        dbItem.setTrapId(item.getTrapId());
        dbItem.setScannedOn(item.getScannedOn());
        dbItem.setTrapConditionId(item.getTrapConditionId());
        dbItem.setBaitConditionId(item.getBaitConditionId());
        dbItem.setRemoved(item.getRemoved());
        dbItem.setException(item.getException());
        dbItem.setFloor(item.getFloor());
        dbItem.setBuilding(item.getBuilding());
        dbItem.setLocationDetails(item.getLocationDetails());
        dbItem.setWorkOrderId(workOrderId);

        return dbItem;
    }

    /**
     * Only the flat fields of the stored record and the three relation lists are copied. The
     * stored work order id is not carried into the result.
     */
    public static InspectionRecord convertToApi(InspectionRecordWithRelations item) {
        InspectionRecordDb inspectionRecordDb = item.getInspectionRecord();

        InspectionRecord api = new InspectionRecord();
        api.setId(inspectionRecordDb.getId());
        api.setLocationAreaId(inspectionRecordDb.getLocationAreaId());
        api.setCreatedAt(inspectionRecordDb.getCreatedAt());
        api.setUpdatedAt(inspectionRecordDb.getUpdatedAt());
        api.setBarcode(inspectionRecordDb.getBarcode());
        api.setNotes(inspectionRecordDb.getNotes());
        api.setTrapNumber(inspectionRecordDb.getTrapNumber());
        api.setDeviceNumber(inspectionRecordDb.getDeviceNumber());
        api.setTrapTypeId(inspectionRecordDb.getTrapTypeId());
        api.setTrapId(inspectionRecordDb.getTrapId());
        api.setScannedOn(inspectionRecordDb.getScannedOn());
        api.setTrapConditionId(inspectionRecordDb.getTrapConditionId());
        api.setBaitConditionId(inspectionRecordDb.getBaitConditionId());
        api.setRemoved(inspectionRecordDb.isRemoved());
        api.setException(inspectionRecordDb.getException());
        api.setFloor(inspectionRecordDb.getFloor());
        api.setBuilding(inspectionRecordDb.getBuilding());
        api.setLocationDetails(inspectionRecordDb.getLocationDetails());

        // When a relation list is null, the matching setter is skipped and the domain record keeps
        // its own default for that list.
        if (item.getMaterialUsages() != null) {
            api.setMaterialUsages(MaterialUsageMapper.convertToApiList(item.getMaterialUsages()));
        }

        if (item.getPestRecords() != null) {
            api.setPestsRecords(PestRecordMapper.convertToApiList(item.getPestRecords()));
        }

        if (item.getEvidences() != null) {
            api.setEvidences(EvidenceMapper.convertToApiList(item.getEvidences()));
        }

        api.setLocalId(inspectionRecordDb.getLocalId());

        return api;
    }
}
