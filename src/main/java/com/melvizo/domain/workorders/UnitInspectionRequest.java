/*
 * Wraps one UnitRecord so Gson nests it under a unit_record key, giving a request body like
 * {"unit_record": {...}}.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitInspectionRequest {


    /**
     * Constructor
     * @param unitRecord
     */
    public UnitInspectionRequest(UnitRecord unitRecord) {
        // Stores the given record itself, so later changes to that record show up when the request
        // is serialized.
        this.unitRecord = unitRecord;
    }

    /**
     * Getters And Setters
     */
    @SerializedName("unit_record")
    @Expose
    private UnitRecord unitRecord;

    public UnitRecord getUnitRecord() {
        return unitRecord;
    }

    public void setUnitRecord(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }

}
