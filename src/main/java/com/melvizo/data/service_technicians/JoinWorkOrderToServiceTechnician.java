/*
 * Holds one pairing of a work order id with a service technician id; both are int, so an unset
 * side reads 0, and nothing here stops the same pair from being built twice.
 */
package com.melvizo.data.service_technicians;

/**
 * Links a work order to a service technician (table join_work_order_to_service_technician).
 */
public class JoinWorkOrderToServiceTechnician {
    private int workOrderId;
    private int serviceTechnicianId;

    public int getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public int getServiceTechnicianId() {
        return serviceTechnicianId;
    }

    public void setServiceTechnicianId(int serviceTechnicianId) {
        this.serviceTechnicianId = serviceTechnicianId;
    }
}
