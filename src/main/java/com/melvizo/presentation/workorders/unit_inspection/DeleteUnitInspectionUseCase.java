/*
 * Deletes a unit inspection record through the work-orders data source. Subscription happens on
 * the IO scheduler, and the Integer result is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeleteUnitInspectionUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public DeleteUnitInspectionUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The data-source call runs on the calling thread when execute is invoked. Nothing here checks
     * the record for null before passing it on.
     */
    public Single<Integer> execute(UnitRecord record) {
        return this.workOrdersDbDataSource.deleteUnitInspection(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
