package com.melvizo.fieldworkhq.workorders.units;

import android.os.Bundle;

/**
 * The ids both unit tabs take as arguments and hand on to UnitInspectionActivity as extras.
 */
final class UnitsArguments {

    private UnitsArguments() {
    }

    static Bundle create(int workOrderId, int customerId, int serviceLocationId, boolean isWorkOrderHistory) {
        Bundle args = new Bundle();
        args.putInt("work_order_id", workOrderId);
        args.putInt("customer_id", customerId);
        args.putInt("service_location_id", serviceLocationId);
        args.putBoolean("is_work_order_history", isWorkOrderHistory);
        return args;
    }
}
