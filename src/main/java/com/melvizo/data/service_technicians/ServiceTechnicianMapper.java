/*
 * Converts service technicians between the domain model and the database records, in both
 * directions. Reading combines a technician row with its optional user, which UserMapper converts.
 */
package com.melvizo.data.service_technicians;

import com.melvizo.data.user.UserMapper;
import com.melvizo.domain.service_technicians.ServiceTechnician;

import java.util.ArrayList;
import java.util.List;

public class ServiceTechnicianMapper {

    /**
     * The user shrinks to its id; a technician with no user gets a null user id.
     */
    public static ServiceTechnicianDb convertToDbModel(ServiceTechnician serviceTechnician) {
        return new ServiceTechnicianDb(
                serviceTechnician.getId(),
                serviceTechnician.getName(),
                serviceTechnician.isActive(),
                serviceTechnician.getUser() == null ? null : serviceTechnician.getUser().getId()
        );
    }

    /**
     * Note the constructor order: id, name, user, then active.
     */
    public static ServiceTechnician convertToApiModel(ServiceTechnicianAndUser i) {
        return new ServiceTechnician(
                i.getServiceTechnician().getId(),
                i.getServiceTechnician().getName(),
                i.getUser() == null ? null : UserMapper.convertToApiModel(i.getUser()),
                i.getServiceTechnician().isActive()
        );
    }

    public static List<ServiceTechnician> convertToApiList(List<ServiceTechnicianAndUser> list) {
        // The result is presized to the input and keeps its order.
        List<ServiceTechnician> result = new ArrayList<>(list.size());
        for (ServiceTechnicianAndUser i : list)  {
            result.add(convertToApiModel(i));
        }
        return result;
    }

}
