/*
 * Unwraps a JSON reply whose inspection_record key holds one InspectionRecord, which Gson reads
 * into the single field.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-arg constructor, so Gson builds instances without calling the constructor
 * below.
 */
public class InspectionRecordResponse {

    /**
     * Fields
     */
    @SerializedName("inspection_record")
    private InspectionRecord inspectionRecord;

    /** Constructor */
    public InspectionRecordResponse(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    /**
     * Getters And Setters
     */
    public InspectionRecord getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }
}
