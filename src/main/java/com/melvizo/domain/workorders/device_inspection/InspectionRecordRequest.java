/*
 * Wraps one InspectionRecord under the JSON key inspection_record, so Gson writes it as a nested
 * object; the constructor and the setter both store the reference as given, with no checks.
 */
package com.melvizo.domain.workorders.device_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InspectionRecordRequest {

    @SerializedName("inspection_record")
    @Expose
    private InspectionRecord inspectionRecord;

    public InspectionRecordRequest(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public InspectionRecord getInspectionRecord() {
        return inspectionRecord;
    }

    public void setInspectionRecord(InspectionRecord inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }
}
