/*
 * Wraps one InspectionRecord read from or written to the JSON key inspection_record; the only
 * constructor requires the record, and the setter can replace it later.
 */
package com.melvizo.domain.workorders.device_inspection;

import com.google.gson.annotations.SerializedName;

public class InspectionRecordResponse {

    @SerializedName("inspection_record")
    private InspectionRecord inspectionRecord;

    public InspectionRecordResponse(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public InspectionRecord getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }
}
