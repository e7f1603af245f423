/*
 * Copies a dilution rate between its database form and its domain form field by field. The id, the
 * name and both timestamps go across unchanged in each direction.
 */
package com.melvizo.data.workorders.material_usage.dilution_rates;

import com.melvizo.domain.workorders.material_usages.DilutionRate;

public class DilutionRateMapper {

    public static DilutionRate convertToApi(DilutionRateDb dilutionRateDb) {
        return new DilutionRate(dilutionRateDb.getId(), dilutionRateDb.getName(), dilutionRateDb.getCreatedAt(), dilutionRateDb.getUpdatedAt());
    }

    public static DilutionRateDb convertToDb(DilutionRate dilutionRate) {
        return new DilutionRateDb(dilutionRate.getId(), dilutionRate.getName(), dilutionRate.getCreatedAt(), dilutionRate.getUpdatedAt());
    }
}
