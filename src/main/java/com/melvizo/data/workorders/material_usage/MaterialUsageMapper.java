/*
 * Converts material usages between the domain MaterialUsage and the stored MaterialUsageDb. toDb
 * copies fields and attaches the owner ids the caller passes, assigning a fresh local UUID when
 * the domain object has no server id. toApi goes the other way from MaterialUsageWithRelations,
 * also converting attached location areas and target pests through their own mappers and exposing
 * stored owner ids as the domain's local ids. Each list method applies its single-item method to
 * every element in input order and returns a new list sized to the input.
 */
package com.melvizo.data.workorders.material_usage;

import com.melvizo.data.utils.Utils;
import com.melvizo.data.workorders.location_type.LocationAreaMapper;
import com.melvizo.data.workorders.target_pests.TargetPestsMapper;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import java.util.ArrayList;
import java.util.List;

public class MaterialUsageMapper {

    public static List<MaterialUsageDb> convertToDbList(List<MaterialUsage> materialUsageList,
                                                        Integer workOrderId,
                                                        Integer unitRecordId,
                                                        Integer deviceInspectionId) {
        // Sized to the input; an empty list gives an empty result, and a null list throws on
        // size().
        List<MaterialUsageDb> convertedList = new ArrayList<>(materialUsageList.size());
        for (MaterialUsage materialUsage : materialUsageList) {
            // Every item gets the same owner ids; for example three usages with workOrderId 5 and
            // null others all come out with workOrderId 5 and no unit or inspection link.
            convertedList.add(toDb(materialUsage, workOrderId, unitRecordId, deviceInspectionId));
        }
        return convertedList;
    }

    public static List<MaterialUsage> convertToApiList(List<MaterialUsageWithRelations> materialUsageList) {
        List<MaterialUsage> convertedList = new ArrayList<>(materialUsageList.size());
        for (MaterialUsageWithRelations materialUsage : materialUsageList) {
            convertedList.add(toApi(materialUsage));
        }
        return convertedList;
    }

    public static MaterialUsageDb toDb(MaterialUsage materialUsage,
                                       Integer workOrderId,
                                       Integer unitRecordId,
                                       Integer inspectionRecordId) {
        MaterialUsageDb materialUsageDb = new MaterialUsageDb();
        // A null id means the usage has no server id yet, so it gets a new UUID. A known id keeps
        // the server id and copies localId only when one exists, so a server record without a
        // local id keeps localId null.
        if (materialUsage.getId() == null) {
            materialUsageDb.setLocalId(Utils.generateUuid());
        } else {
            materialUsageDb.setId(materialUsage.getId());
            if (materialUsage.getLocalId() != null) {
                materialUsageDb.setLocalId(materialUsage.getLocalId());
            }
        }
        materialUsageDb.setMaterialName(materialUsage.getMaterialName());
        materialUsageDb.setCreatedAt(materialUsage.getCreatedAt());
        materialUsageDb.setUpdatedAt(materialUsage.getUpdatedAt());
        materialUsageDb.setAmount(materialUsage.getAmount());
        materialUsageDb.setMeasurement(materialUsage.getMeasurement());
        materialUsageDb.setLotNumber(materialUsage.getLotNumber());
        materialUsageDb.setApplicationMethod(materialUsage.getApplicationMethod());
        materialUsageDb.setDevice(materialUsage.getDevice());
        materialUsageDb.setDilutionRateName(materialUsage.getDilutionRateName());
        materialUsageDb.setDestroy(materialUsage.getDestroy());
        materialUsageDb.setMaterialId(materialUsage.getMaterialId());
        materialUsageDb.setApplicationMethodId(materialUsage.getApplicationMethodId());
        materialUsageDb.setDilutionRateId(materialUsage.getDilutionRateId());
        materialUsageDb.setApplicationDeviceTypeId(materialUsage.getApplicationDeviceTypeId());

        // A null argument leaves the matching field null on the new record, meaning it is not
        // attached to that kind of owner.
        if (workOrderId != null) {
            materialUsageDb.setWorkOrderId(workOrderId);
        }

        if (unitRecordId != null) {
            materialUsageDb.setUnitRecordId(unitRecordId);
        }

        if (inspectionRecordId != null) {
            materialUsageDb.setInspectionRecordId(inspectionRecordId);
        }

        return materialUsageDb;
    }

    public static MaterialUsage toApi(MaterialUsageWithRelations materialUsageWithRelations) {
        // The wrapped record is read at once with no null check, so it must be set before this
        // call.
        MaterialUsageDb materialUsageDb = materialUsageWithRelations.getMaterialUsage();
        MaterialUsage materialUsage = new MaterialUsage();
        // For a record stored without a server id this is 0, since the stored id is a primitive
        // int.
        materialUsage.setId(materialUsageDb.getId());
        materialUsage.setMaterialName(materialUsageDb.getMaterialName());
        materialUsage.setCreatedAt(materialUsageDb.getCreatedAt());
        materialUsage.setUpdatedAt(materialUsageDb.getUpdatedAt());
        materialUsage.setAmount(materialUsageDb.getAmount());
        materialUsage.setMeasurement(materialUsageDb.getMeasurement());
        materialUsage.setLotNumber(materialUsageDb.getLotNumber());
        materialUsage.setApplicationMethod(materialUsageDb.getApplicationMethod());
        materialUsage.setDevice(materialUsageDb.getDevice());
        materialUsage.setDilutionRateName(materialUsageDb.getDilutionRateName());
        materialUsage.setDestroy(materialUsageDb.getDestroy());
        materialUsage.setMaterialId(materialUsageDb.getMaterialId());
        materialUsage.setApplicationMethodId(materialUsageDb.getApplicationMethodId());
        materialUsage.setDilutionRateId(materialUsageDb.getDilutionRateId());
        materialUsage.setApplicationDeviceTypeId(materialUsageDb.getApplicationDeviceTypeId());

        // A null relation list leaves the domain list unset, while an empty list is still
        // converted and set.
        if (materialUsageWithRelations.getLocationAreas() != null) {
            materialUsage.setLocationAreas(LocationAreaMapper.convertToApiList(materialUsageWithRelations.getLocationAreas()));
        }

        if (materialUsageWithRelations.getTargetPests() != null) {
            materialUsage.setTargetPests(TargetPestsMapper.convertToApList(materialUsageWithRelations.getTargetPests()));
        }

        // Copied even when null, unlike the owner ids below.
        materialUsage.setLocalId(materialUsageDb.getLocalId());

        // Stored owner ids become the domain's local ids; a null stored id leaves the matching
        // domain field untouched.
        if (materialUsageDb.getWorkOrderId() != null) {
            materialUsage.setLocalWorkOrderId(materialUsageDb.getWorkOrderId());
        }

        if (materialUsageDb.getUnitRecordId() != null) {
            materialUsage.setLocalUnitRecordId(materialUsageDb.getUnitRecordId());
        }

        if (materialUsageDb.getInspectionRecordId() != null) {
            materialUsage.setLocalInspectionRecordId(materialUsageDb.getInspectionRecordId());
        }
        return materialUsage;
    }
}
