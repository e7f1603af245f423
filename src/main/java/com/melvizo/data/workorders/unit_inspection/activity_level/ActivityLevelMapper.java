/*
 * Converts activity levels between the API ActivityLevel and the stored ActivityLevelDb by copying
 * the id and name.
 */
package com.melvizo.data.workorders.unit_inspection.activity_level;

import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;

public class ActivityLevelMapper {
    public static ActivityLevel convertToApi(ActivityLevelDb activityLevelDb) {
        return new ActivityLevel(activityLevelDb.getId(), activityLevelDb.getName());
    }

    public static ActivityLevelDb convertToDb(ActivityLevel activityLevel) {
        // intValue() unboxes the id, so a level with a null id throws NullPointerException here.
        return new ActivityLevelDb(activityLevel.getId().intValue(), activityLevel.getName());
    }
}
