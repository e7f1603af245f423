/*
 * Groups one stored inspection record with the related rows loaded alongside it: material usages,
 * pest records and evidences. InspectionRecordMapper.convertToApi reads this holder to build the
 * domain record, and it treats each null list as absent.
 */
package com.melvizo.data.workorders.device_inspection;

import com.melvizo.data.workorders.device_inspection.evidence.EvidenceDb;
import com.melvizo.data.workorders.device_inspection.pest_record.PestRecordDb;
import com.melvizo.data.workorders.material_usage.MaterialUsageWithRelations;

import java.util.List;

public class InspectionRecordWithRelations {

    /**
     * The mapper reads this without a null check, so it must be set before the holder is
     * converted.
     */
    private InspectionRecordDb inspectionRecord;

    private List<MaterialUsageWithRelations> materialUsages;

    private List<PestRecordDb> pestRecords;

    private List<EvidenceDb> evidences;

    public InspectionRecordDb getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(InspectionRecordDb inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public List<MaterialUsageWithRelations> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsageWithRelations> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public List<PestRecordDb> getPestRecords() {
        return pestRecords;
    }

    public void setPestRecords(List<PestRecordDb> pestRecords) {
        this.pestRecords = pestRecords;
    }

    public List<EvidenceDb> getEvidences() {
        return evidences;
    }

    public void setEvidences(List<EvidenceDb> evidences) {
        this.evidences = evidences;
    }
}
