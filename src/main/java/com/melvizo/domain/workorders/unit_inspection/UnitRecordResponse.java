/*
 * Holds the UnitRecord found under the "unit_record" key of a JSON object, the same nesting that
 * UnitInspectionRequest writes.
 */
package com.melvizo.domain.workorders.unit_inspection;

import com.google.gson.annotations.SerializedName;

public class UnitRecordResponse {

    @SerializedName("unit_record")
    private UnitRecord unitRecord;

    public UnitRecordResponse(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }

    public UnitRecord getUnitRecord() {
        return unitRecord;
    }

    public void setUnitRecord(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }
}
