/*
 * Wraps a single UnitRecord so Gson writes it nested under the "unit_record" key, giving a body
 * shaped like {"unit_record": {...}}.
 */
package com.melvizo.domain.workorders.unit_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitInspectionRequest {

    @SerializedName("unit_record")
    @Expose
    private UnitRecord unitRecord;

    public UnitInspectionRequest(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }

    public UnitRecord getUnitRecord() {
        return unitRecord;
    }

    public void setUnitRecord(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }
}
