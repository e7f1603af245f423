package com.melvizo.data.workorders.material_usage.messurments;

import java.util.List;

/**
 * The measurement list, stored as one row (table measurements).
 */
public class MeasurementsDb {
    private List<String> name;

    public MeasurementsDb() {
    }

    public MeasurementsDb(List<String> name) {
        this.name = name;
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }
}
