/*
 * Receives taps on calendar rows, with one callback for each item kind; the adapter passes this
 * single listener to every row holder.
 */
package com.melvizo.fieldworkhq.calendar.list;

import com.melvizo.domain.calendar.models.BlockTime;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.workorders.WorkOrder;

public interface CalendarListListener {
    void onTaskClick(Task task);
    void onEstimateClick(Estimate estimate);
    void onWorkOrderClick(WorkOrder workOrder);
    void onBlockedTimeClick(BlockTime blockTime);
}
