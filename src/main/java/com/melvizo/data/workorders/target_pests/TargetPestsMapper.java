/*
 * Converts target pests in both directions between the database entity TargetPestDb and the API
 * model TargetPest, either one object or a whole list at a time. The entity's id and the API
 * object's pest type id hold the same value in each direction. Name, timestamps and the
 * printed-forms flag are copied unchanged.
 */
package com.melvizo.data.workorders.target_pests;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import java.util.ArrayList;
import java.util.List;

public class TargetPestsMapper {

    public static TargetPest convertToApi(TargetPestDb targetPest) {
        TargetPest targetPestApi = new TargetPest();
        targetPestApi.setPestTypeId(targetPest.getId());
        targetPestApi.setName(targetPest.getName());
        targetPestApi.setCreatedAt(targetPest.getCreatedAt());
        targetPestApi.setUpdatedAt(targetPest.getUpdatedAt());
        targetPestApi.setShowInPrintedForms(targetPest.getShowInPrintedForms());
        // The local id is carried over here, so the API object still points back to its row.
        // convertToDb does not copy it in the other direction.
        targetPestApi.setLocalId(targetPest.getLocalId());
        return targetPestApi;
    }

    public static TargetPestDb convertToDb(TargetPest targetPest) {
        TargetPestDb targetPestDb = new TargetPestDb();
        // If a pest type id is present, it becomes the entity id and no local id is set. Otherwise
        // the entity gets a new UUID as its local id. For example, pestTypeId 5 gives id 5 and no
        // local id, while a null pestTypeId gives a fresh UUID.
        if (targetPest.getPestTypeId() != null) {
            targetPestDb.setId(targetPest.getPestTypeId());
        } else {
            targetPestDb.setLocalId(Utils.generateUuid());
        }
        targetPestDb.setName(targetPest.getName());
        targetPestDb.setCreatedAt(targetPest.getCreatedAt());
        targetPestDb.setUpdatedAt(targetPest.getUpdatedAt());
        targetPestDb.setShowInPrintedForms(targetPest.getShowInPrintedForms());
        return targetPestDb;
    }

    /**
     * Keeps the input order. A null list, or a null element, throws NullPointerException.
     */
    public static List<TargetPest> convertToApList(List<TargetPestDb> list) {
        List<TargetPest> targetPests = new ArrayList<>();
        for (TargetPestDb targetPest : list) {
            targetPests.add(convertToApi(targetPest));
        }
        return targetPests;
    }

    /**
     * Each element without a pest type id gets its own new UUID, so converting the same list twice
     * gives different local ids.
     */
    public static List<TargetPestDb> convertToDbList(List<TargetPest> list) {
        List<TargetPestDb> targetPestsDb = new ArrayList<>();
        for (TargetPest targetPest : list) {
            targetPestsDb.add(convertToDb(targetPest));
        }
        return targetPestsDb;
    }

}
