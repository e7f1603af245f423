/*
 * Copies a unit status's id and name between the stored UnitStatusDb form and the domain
 * UnitStatus, in either direction, with values passed unchanged.
 */
package com.melvizo.data.workorders.unit_inspection.unit_status;

import com.melvizo.domain.workorders.unit_inspection.UnitStatus;

public class UnitStatusMapper {

    /**
     * A null argument fails at the first getter call.
     */
    public static UnitStatus convertToApi(UnitStatusDb unitStatusDb) {
        return new UnitStatus(
                unitStatusDb.getId(),
                unitStatusDb.getName()
        );
    }

    public static UnitStatusDb convertToDb(UnitStatus unitStatus) {
        return new UnitStatusDb(
                unitStatus.getId(),
                unitStatus.getName()
        );
    }
}
