/*
 * Copies work order statuses field by field between the domain WorkOrderStatus and the stored
 * WorkOrdersStatusDb. It carries id, name, value, color and font color in the same constructor
 * order both ways.
 */
package com.melvizo.data.workorders.status;

import com.melvizo.domain.workorders.status.WorkOrderStatus;

public class WorkOrderStatusMapper {
    public static WorkOrdersStatusDb convertToDbModel (WorkOrderStatus workOrderStatus) {
        return new WorkOrdersStatusDb(workOrderStatus.getId(), workOrderStatus.getName(), workOrderStatus.getValue(), workOrderStatus.getColor(), workOrderStatus.getFontColor());
    }

    public static WorkOrderStatus convertToApiModel (WorkOrdersStatusDb ordersStatusDb) {
        return new WorkOrderStatus(ordersStatusDb.getId(), ordersStatusDb.getName(), ordersStatusDb.getValue(), ordersStatusDb.getColor(), ordersStatusDb.getFontColor());
    }
}
