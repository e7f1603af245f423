/*
 * Converts application methods between the stored form and the domain form by copying only the id
 * and name into a new object. A null argument throws NullPointerException.
 */
package com.melvizo.data.workorders.material_usage.application_methods;

import com.melvizo.domain.workorders.material_usages.ApplicationMethod;

public class ApplicationMethodMapper {

    public static ApplicationMethod convertToApi(
            ApplicationMethodDb applicationMethod) {
        return new ApplicationMethod(
            applicationMethod.getId(),
            applicationMethod.getName());
    }

    public static ApplicationMethodDb convertToDb(ApplicationMethod applicationMethod) {
        return new ApplicationMethodDb(
            applicationMethod.getId(),
            applicationMethod.getName()
        );
    }

}
