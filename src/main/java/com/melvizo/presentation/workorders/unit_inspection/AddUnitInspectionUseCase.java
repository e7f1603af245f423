/*
 * Adds a unit inspection through the work-orders data source and hands back its Single, with the
 * work on the IO scheduler and the result on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddUnitInspectionUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public AddUnitInspectionUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * addUnitInspection is called at once on the calling thread. Only the subscription to its
     * Single moves to IO, and the Long or the error reaches the subscriber on the main thread.
     */
    public Single<Long> execute(UnitInspectionRequest unitRecord) {
        return this.workOrdersDbDataSource.addUnitInspection(unitRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
