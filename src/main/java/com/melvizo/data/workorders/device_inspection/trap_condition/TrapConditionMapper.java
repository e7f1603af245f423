/*
 * Converts trap conditions between the domain TrapCondition and the database TrapConditionDb by
 * passing id and name to the other type's two-argument constructor; no other field is copied.
 */
package com.melvizo.data.workorders.device_inspection.trap_condition;

import com.melvizo.domain.workorders.device_inspection.TrapCondition;

public class TrapConditionMapper {
    public static TrapCondition convertToApi(TrapConditionDb trapConditionDb) {
        return new TrapCondition(trapConditionDb.getId(), trapConditionDb.getName());
    }

    public static TrapConditionDb convertToDb(TrapCondition trapConditionApi) {
        return new TrapConditionDb(trapConditionApi.getId(), trapConditionApi.getName());
    }
}
