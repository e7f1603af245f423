/*
 * Mutable pair holding an inspection record id and an evidence id, with plain getters and setters;
 * both ids are 0 until they are set.
 */
package com.melvizo.data.workorders.device_inspection.evidence;

public class JoinInspectionRecordToEvidence {
    private int inspectionRecordId;

    private int evidenceId;

    public int getInspectionRecordId() {
        return inspectionRecordId;
    }

    public void setInspectionRecordId(int inspectionRecordId) {
        this.inspectionRecordId = inspectionRecordId;
    }

    public int getEvidenceId() {
        return evidenceId;
    }

    public void setEvidenceId(int evidenceId) {
        this.evidenceId = evidenceId;
    }
}
