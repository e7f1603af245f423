/*
 * Converts a bait condition between the database type and the domain type by copying its id and
 * name across; each method is a stateless one-line mapping in one direction.
 */
package com.melvizo.data.workorders.device_inspection.bait_condition;

import androidx.annotation.NonNull;

import com.melvizo.domain.workorders.device_inspection.BaitCondition;

public class BaitConditionMapper {
    public static BaitCondition convertToApi(@NonNull BaitConditionDb baitConditionDb) {
        return new BaitCondition(baitConditionDb.getId(), baitConditionDb.getName());
    }

    public static BaitConditionDb convertToDb(@NonNull BaitCondition baitCondition) {
        return new BaitConditionDb(baitCondition.getId(), baitCondition.getName());
    }
}
