/*
 * Counts units for a work order in two ways. Offline mode counts the units the local data source
 * holds for the order's customer and service location, and online mode uses counts carried on the
 * WorkOrder itself. In both, the second UnitsCount argument is the order's unit-record count, or 0
 * when the records are null.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.UnitsCount;
import com.melvizo.domain.workorders.WorkOrder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetUnitsCountUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetUnitsCountUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    public Flowable<UnitsCount> getUnitsCountInOffline(WorkOrder workOrder) {
        return serviceLocationDbDataSource
                .getUnits(workOrder.getCustomerId(), workOrder.getServiceLocationId())
                .subscribeOn(Schedulers.io())
                .map(units -> new UnitsCount(units.size(),
                        workOrder.getUnitRecords() != null ? workOrder.getUnitRecords().size() : 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public UnitsCount getUnitsCountInOnlineMode(WorkOrder workOrder) {
        // Null or empty records give (getUnitsCount() or 0, 0), and 3 records with a null
        // getUnitsCount() give (0, 3). The null checks keep a null Integer from being unboxed.
        if (workOrder.getUnitRecords() == null || workOrder.getUnitRecords().isEmpty()
                || workOrder.getUnitRecords().size() == 0) {
            int totalUnits = 0;
            if (workOrder.getUnitsCount() != null) {
                totalUnits = workOrder.getUnitsCount();
            }
            return new UnitsCount(totalUnits, 0);
        } else {
            int checkedUnits = workOrder.getUnitRecords().size();
            int totalUnits = workOrder.getUnitsCount() != null ? workOrder.getUnitsCount() : 0;
            return new UnitsCount(totalUnits, checkedUnits);
        }
    }
}
