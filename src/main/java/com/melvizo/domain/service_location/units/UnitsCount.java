/*
 * Holds a total unit count and an inspected unit count as mutable ints.
 */
package com.melvizo.domain.service_location.units;

public class UnitsCount {
    private int unitsCount;
    private int inspectedUnitsCount;

    /**
     * Both values are stored as given, with no check that the inspected count stays at or below
     * the total.
     */
    public UnitsCount(int unitsCount, int inspectedUnitsCount) {
        this.unitsCount = unitsCount;
        this.inspectedUnitsCount = inspectedUnitsCount;
    }

    public int getUnitsCount() {
        return unitsCount;
    }

    public void setUnitsCount(int unitsCount) {
        this.unitsCount = unitsCount;
    }

    public int getInspectedUnitsCount() {
        return inspectedUnitsCount;
    }

    public void setInspectedUnitsCount(int inspectedUnitsCount) {
        this.inspectedUnitsCount = inspectedUnitsCount;
    }
}
