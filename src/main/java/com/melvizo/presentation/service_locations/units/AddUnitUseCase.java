/*
 * Inserts a unit into the local database, then raises the units count on the work order's
 * appointment occurrence by one and writes that back locally too. The chain emits the inserted
 * unit's row id, not the result of the work order update, on the Android main thread. An error in
 * either step ends the chain with that error, and the inserted unit stays in place if the count
 * update fails.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.details.WorkOrderDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddUnitUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;


    @Inject
    public AddUnitUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource,
                          WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<Long> execute(int customerId, int serviceLocationId, Unit unit, int workOrderId) {
        return serviceLocationDbDataSource.insertUnit(customerId, serviceLocationId, unit)
                .subscribeOn(Schedulers.io())
                .flatMap(id -> {
                    // firstOrError takes only the first emission of the details stream, so later
                    // updates to the work order do not rerun the increment. An empty stream fails
                    // with NoSuchElementException.
                    return workOrdersDbDataSource.getWorkOrderDetails(workOrderId).firstOrError()
                            .map(WorkOrderDetails::getAppointmentOccurrence)
                            .map(workOrder -> {
                                // For example, a count of 3 is saved as 4.
                                workOrder.setUnitsCount(workOrder.getUnitsCount() + 1);
                                return workOrder;
                            })
                            // Also update the units count of the work order in the local database
                            .flatMap(workOrdersDbDataSource::editWorkOrder)
                            .map(updateId -> id);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
