package com.melvizo.domain.calendar.models;

import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.workorders.WorkOrder;

import java.util.List;
import java.util.Map;

/**
 * The calendar of a date range: work orders, tasks, estimates, block times and the production
 * value per technician (key "empty" when there is none).
 */
public class Calendar {

    private List<WorkOrder> workOrders;
    private List<Task> tasks;
    private List<Estimate> estimates;
    private List<BlockTime> blockTimes;
    private Map<String, String> productionValues;

    public List<WorkOrder> getWorkOrders() {
        return workOrders;
    }

    public void setWorkOrders(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public List<Estimate> getEstimates() {
        return estimates;
    }

    public List<BlockTime> getBlockTimes() {
        return blockTimes;
    }

    public Map<String, String> getProductionValues() {
        return productionValues;
    }

    public void setProductionValues(Map<String, String> productionValues) {
        this.productionValues = productionValues;
    }
}
