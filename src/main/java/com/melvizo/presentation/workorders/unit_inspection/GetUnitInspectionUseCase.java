/*
 * Looks up one unit record by work order id and unit number through the work-orders data source.
 * The Single is subscribed on IO, and the record or the error is emitted on the Android main
 * thread.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetUnitInspectionUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetUnitInspectionUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Both arguments go unchanged to getUnitRecordByUnitNumber. Any failure to find a record is
     * reported by that call's Single, not handled here.
     */
    public Single<UnitRecord> execute(int workOrderId, String unitRecordNumber) {
        return workOrdersDbDataSource.getUnitRecordByUnitNumber(workOrderId, unitRecordNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
