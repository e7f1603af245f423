/*
 * Converts unit conditions between the domain UnitCondition and the storage UnitConditionDb by
 * passing id, name, creation time and update time to the other type's constructor. Both
 * constructors take the four values in that order.
 */
package com.melvizo.data.workorders.unit_inspection.unit_condition;

import com.melvizo.domain.workorders.unit_inspection.UnitCondition;

public class UnitConditionMapper {

    public static UnitCondition convertToApi(UnitConditionDb dbResult) {
        return new UnitCondition(dbResult.getId(),
                dbResult.getName(),
                dbResult.getCreatedAt(),
                dbResult.getUpdatedAt()
        );
    }

    public static UnitConditionDb convertToDb(UnitCondition apiResult) {
        return new UnitConditionDb(apiResult.getId(),
                apiResult.getName(),
                apiResult.getCreatedAt(),
                apiResult.getUpdatedAt()
        );
    }
}
