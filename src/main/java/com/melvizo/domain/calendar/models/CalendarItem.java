/*
 * One calendar entry: an int type, a start time and four payload slots (task, estimate, work
 * order, blocked time), each exposed through a getter and setter pair.
 */
package com.melvizo.domain.calendar.models;

import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.workorders.WorkOrder;

import java.util.Date;

public class CalendarItem {

    /**
     * Plain int, not checked against which payload field is set. An item whose type was never set
     * reads 0, the value of Constants.CALENDAR_TASK.
     */
    private int type;
    private Task task;
    private Estimate estimate;
    private WorkOrder workOrder;
    private BlockTime blockTime;

    /**
     * Starts out null until setStartsAt is called, so callers that sort or format by start time
     * must handle a missing date.
     */
    private Date startsAt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public Estimate getEstimate() {
        return estimate;
    }

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public BlockTime getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(BlockTime blockTime) {
        this.blockTime = blockTime;
    }

    public Date getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(Date startsAt) {
        this.startsAt = startsAt;
    }
}
