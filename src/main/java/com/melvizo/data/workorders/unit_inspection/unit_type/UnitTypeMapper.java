/*
 * Converts unit types between the stored UnitTypeDb form and the domain UnitType, copying id,
 * name, createdAt and updatedAt unchanged in both directions.
 */
package com.melvizo.data.workorders.unit_inspection.unit_type;

import com.melvizo.domain.workorders.unit_inspection.UnitType;

public class UnitTypeMapper {

    /**
     * A null argument fails at its first getter call. Field order must match each constructor's
     * parameter order.
     */
    public static UnitType convertToApi(UnitTypeDb unitTypeDb) {
        return new UnitType(
                unitTypeDb.getId(),
                unitTypeDb.getName(),
                unitTypeDb.getCreatedAt(),
                unitTypeDb.getUpdatedAt()
        );
    }

    public static UnitTypeDb convertToDb(UnitType unitType) {
        return new UnitTypeDb(
                unitType.getId(),
                unitType.getName(),
                unitType.getCreatedAt(),
                unitType.getUpdatedAt()
        );
    }
}
