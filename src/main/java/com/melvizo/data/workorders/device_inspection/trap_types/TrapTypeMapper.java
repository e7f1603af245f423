/*
 * Copies trap type fields between TrapTypeDb rows and TrapType domain objects, turning the id into
 * an Integer on the way out and into an int on the way in.
 */
package com.melvizo.data.workorders.device_inspection.trap_types;

import com.melvizo.domain.service_location.devices.TrapType;

public class TrapTypeMapper {

    public static TrapType convertToApi(TrapTypeDb dbModel) {
        return new TrapType(Integer.valueOf(dbModel.getId()), dbModel.getName(), dbModel.getDefaultQuantity(),
                dbModel.getDefaultMaterialId());

    }

    public static TrapTypeDb convertToDb(TrapType item) {
        // intValue throws NullPointerException when the domain id is null.
        return new TrapTypeDb(item.getId().intValue(), item.getName(), item.getDefaultQuantity(),
                item.getDefaultMaterialId());
    }

}
