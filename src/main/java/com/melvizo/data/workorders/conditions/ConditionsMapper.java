/*
 * Converts conditions between the domain Condition and the stored ConditionDb by copying the id
 * and the name. The list method converts only toward the domain type.
 */
package com.melvizo.data.workorders.conditions;

import com.melvizo.domain.workorders.condition.Condition;

import java.util.ArrayList;
import java.util.List;

public class ConditionsMapper {

    public static Condition convertToApi(ConditionDb conditionDb) {
        return new Condition(conditionDb.getId(), conditionDb.getName());
    }

    public static ConditionDb convertToDb(Condition condition) {
        return new ConditionDb(condition.getId(), condition.getName());
    }

    /**
     * The output keeps the input order and length, so an empty input gives an empty list; the list
     * is presized to the input size.
     */
    public static List<Condition> convertToApiList(List<ConditionDb> conditionDbs) {
        List<Condition> conditionList = new ArrayList<>(conditionDbs.size());
        for (ConditionDb conditionDb : conditionDbs) {
            conditionList.add(convertToApi(conditionDb));
        }
        return conditionList;
    }

}
