/*
 * Pairs a work order id with a condition id and nothing else; both are primitive ints, so an
 * object whose setters were never called links id 0 to id 0.
 */
package com.melvizo.data.workorders.conditions;

/**
 * Links a work order to a condition (table join_work_order_to_condition).
 */
public class JoinWorkOrderToCondition {
    private int workOrderId;
    private int conditionId;

    public int getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public int getConditionId() {
        return conditionId;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }
}
