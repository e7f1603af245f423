/*
 * Holds a technician row together with its user row for a joined Room query.
 */
package com.melvizo.data.service_technicians;

import androidx.room.Embedded;

import com.melvizo.data.user.UserDb;

public class ServiceTechnicianAndUser {

    /**
     * Columns prefixed sr_ fill the technician and columns prefixed u_ fill the user, so the
     * aliases in ServiceTechnicianDao.getAll must keep these prefixes.
     */
    @Embedded(prefix = "sr_")
    private ServiceTechnicianDb serviceTechnician;

    @Embedded(prefix = "u_")
    private UserDb user;

    public ServiceTechnicianAndUser() {
    }

    public ServiceTechnicianAndUser(ServiceTechnicianDb serviceTechnician, UserDb user) {
        this.serviceTechnician = serviceTechnician;
        this.user = user;
    }


    public ServiceTechnicianDb getServiceTechnician() {
        return serviceTechnician;
    }

    public void setServiceTechnician(ServiceTechnicianDb serviceTechnician) {
        this.serviceTechnician = serviceTechnician;
    }

    public UserDb getUser() {
        return user;
    }

    public void setUser(UserDb user) {
        this.user = user;
    }
}
