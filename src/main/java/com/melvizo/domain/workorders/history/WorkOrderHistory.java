/*
 * Read-only record of one past work order. There is no constructor or setter, so its fields are
 * filled only by reflection-based JSON deserialization.
 */
package com.melvizo.domain.workorders.history;

/**
 * One past work order of a service location (GET work_order_history).
 */
public class WorkOrderHistory {

    /**
     * The four int fields are primitive, so any missing value reads as 0 instead of null.
     */
    private int id;
    private int reportNumber;
    private int serviceLocationId;
    private String serviceLocationName;
    private String startsAt;
    private String status;
    private String technicianName;
    private String lineItem;

    public int getId() {
        return id;
    }

    public int getReportNumber() {
        return reportNumber;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getLineItem() {
        return lineItem;
    }
}
