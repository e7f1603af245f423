/*
 * Pairs two UnitRecord values, both final and fixed in the constructor, so a holder cannot be
 * re-pointed after creation.
 */
package com.melvizo.data.workorders.unit_inspection;

import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

class UnitRecordHolder {
    final UnitRecord originalDbRecord;
    final UnitRecord dbRecordForApi;

    public UnitRecordHolder(UnitRecord originalDbRecord, UnitRecord dbRecordForApi) {
        this.originalDbRecord = originalDbRecord;
        this.dbRecordForApi = dbRecordForApi;
    }
}
