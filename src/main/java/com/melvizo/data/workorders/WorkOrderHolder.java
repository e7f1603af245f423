/*
 * Pairs a stored WorkOrder with the ServiceAppointment built from it, so both pass together
 * through the worker's Rx chain to the later steps that need each.
 */
package com.melvizo.data.workorders;

import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.workorders.WorkOrder;

class WorkOrderHolder {
    private final WorkOrder originalWo;
    private final ServiceAppointment serviceAppointment;

    public WorkOrderHolder(WorkOrder originalWo, ServiceAppointment serviceAppointment) {
        this.originalWo = originalWo;
        this.serviceAppointment = serviceAppointment;
    }

    public WorkOrder getOriginalWo() {
        return originalWo;
    }

    public ServiceAppointment getServiceAppointment() {
        return serviceAppointment;
    }
}
