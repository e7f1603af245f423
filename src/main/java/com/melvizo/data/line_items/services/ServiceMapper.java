/*
 * Converts between the domain Service and the ServiceDb row, copying id, description, details and
 * price field by field.
 */
package com.melvizo.data.line_items.services;

import com.melvizo.domain.line_items.service.Service;

public class ServiceMapper {

    public static Service convertToApi(ServiceDb service) {
        return new Service(service.getId(), service.getDescription(), service.getDetails(), service.getPrice());
    }

    public static ServiceDb convertToDb(Service service) {
        // The Long id is unboxed with intValue, so a null id throws.
        return new ServiceDb(service.getId().intValue(), service.getDescription(), service.getDetails(), service.getPrice());
    }
}
