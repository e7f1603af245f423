/*
 * Converts pest activities between the domain PestActivity and the storage PestActivityDb, field
 * by field, in both directions and for whole lists. convertToApi copies every field as is.
 * convertToDb settles identity: a record with a server id keeps it, and a record without one
 * always ends up with a localId. The list methods call the single-item converters in input order
 * and return new lists of the same size.
 */
package com.melvizo.data.workorders.unit_inspection.pest_activity;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;

import java.util.ArrayList;
import java.util.List;

public class PestActivityMapper {

    public static PestActivity convertToApi(PestActivityDb dbResult) {
        PestActivity result = new PestActivity();
        result.setActivityLevelId(dbResult.getActivityLevelId());
        result.setCreatedAt(dbResult.getCreatedAt());
        result.setId(dbResult.getId());
        result.setPestTypeId(dbResult.getPestTypeId());
        result.setUpdatedAt(dbResult.getUpdatedAt());
        result.setPestName(dbResult.getPestName());
        result.setDestroy(dbResult.getDestroy());
        result.setLocalId(dbResult.getLocalId());
        result.setUnitRecordId(dbResult.getUnitRecordId());

        return result;
    }

    /**
     * A record without a server id or localId gets a fresh UUID as localId on every call. Converting
     * the same such object twice yields two different local ids.
     */
    public static PestActivityDb convertToDb(PestActivity pestActivity) {
        PestActivityDb result = new PestActivityDb();

        // Example: id null with localId "a1" keeps "a1"; id 7 with localId null sets id 7 and
        // leaves localId null.
        if (pestActivity.getId() == null) {
            result.setLocalId(pestActivity.getLocalId() != null ? pestActivity.getLocalId() : Utils.generateUuid());
        } else {
            result.setId(pestActivity.getId());
            if (pestActivity.getLocalId() != null)
                result.setLocalId(pestActivity.getLocalId());
        }

        result.setCreatedAt(pestActivity.getCreatedAt());
        result.setPestTypeId(pestActivity.getPestTypeId());
        result.setUpdatedAt(pestActivity.getUpdatedAt());
        result.setPestName(pestActivity.getPestName());
        result.setDestroy(pestActivity.getDestroy());
        result.setUnitRecordId(pestActivity.getUnitRecordId());
        result.setActivityLevelId(pestActivity.getActivityLevelId());

        return result;
    }

    public static List<PestActivity> convertToApiList(List<PestActivityDb> dbResults) {
        // A null list throws NullPointerException here; an empty list gives an empty result.
        List<PestActivity> results = new ArrayList<>(dbResults.size());
        for (PestActivityDb item : dbResults) {
            results.add(convertToApi(item));
        }
        return results;
    }

    public static List<PestActivityDb> convertToDbList(List<PestActivity> apiList, int unitRecordId) {
        List<PestActivityDb> results = new ArrayList<>(apiList.size());
        for (PestActivity item : apiList) {
            // This writes unitRecordId into the caller's own objects before converting them. The
            // input list is therefore changed as a side effect, and every result carries the given
            // id.
            item.setUnitRecordId(unitRecordId);
            results.add(convertToDb(item));
        }
        return results;
    }

}
