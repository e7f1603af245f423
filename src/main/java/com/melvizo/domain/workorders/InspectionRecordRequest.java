/*
 * Wraps one InspectionRecord so Gson nests it under an inspection_record key, giving a body like
 * {"inspection_record": {...}}.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionRecordRequest {


    /**
     * Constructor
     * @param inspectionRecord
     */
    public InspectionRecordRequest(InspectionRecord inspectionRecord) {
        // No null check is made: a null record leaves inspection_record out of Gson's default
        // output.
        this.inspectionRecord = inspectionRecord;
    }

    /**
     * Getters And Setters
     */
    @SerializedName("inspection_record")
    @Expose
    private InspectionRecord inspectionRecord;

    public InspectionRecord getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

}
