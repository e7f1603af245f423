/*
 * Bundles one stored UnitRecordDb with its pest activity rows and material usage entries, which is
 * the input UnitRecordMapper.convertToApi expects.
 */
package com.melvizo.data.workorders.unit_inspection;

import com.melvizo.data.workorders.material_usage.MaterialUsageWithRelations;
import com.melvizo.data.workorders.unit_inspection.pest_activity.PestActivityDb;

import java.util.List;

public class UnitRecordWithRelations {
    private UnitRecordDb unitRecord;

    private List<PestActivityDb> pestActivities;

    /**
     * Either list may be null, and convertToApi then skips that relation instead of mapping it.
     */
    private List<MaterialUsageWithRelations> materialUsages;

    public UnitRecordDb getUnitRecord() {
        return unitRecord;
    }

    /**
     * setUnitRecordDb and setUnitRecord both write the same field, so getUnitRecord returns
     * whatever the later of the two calls stored.
     */
    public void setUnitRecordDb(UnitRecordDb unitRecord) {
        this.unitRecord = unitRecord;
    }

    public List<PestActivityDb> getPestActivities() {
        return pestActivities;
    }

    public void setPestActivities(List<PestActivityDb> pestActivities) {
        this.pestActivities = pestActivities;
    }

    public List<MaterialUsageWithRelations> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsageWithRelations> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public void setUnitRecord(UnitRecordDb unitRecord) {
        this.unitRecord = unitRecord;
    }
}
