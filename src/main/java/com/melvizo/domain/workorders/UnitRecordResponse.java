/*
 * Reads a reply whose unit_record key holds one UnitRecord into the single field.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-arg constructor, so Gson creates instances without calling the constructor
 * below.
 */
public class UnitRecordResponse {

    /**
     * Fields
     */
    @SerializedName("unit_record")
    private UnitRecord unitRecord;

    /**
     * Constructor
     * @param unitRecord
     */
    public UnitRecordResponse(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }

    /**
     * Getters And Setters
     */
    public UnitRecord getUnitRecord() {
        return unitRecord;
    }

    public void setUnitRecord(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
    }
}
