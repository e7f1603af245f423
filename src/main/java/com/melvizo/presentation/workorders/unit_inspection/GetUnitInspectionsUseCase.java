/*
 * Streams the unit records of a work order from the work-orders data source. Each emitted list is
 * sorted with UnitRecordNumberComparator, and the Flowable is subscribed on IO and observed on the
 * Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.presentation.service_locations.units.UnitRecordNumberComparator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetUnitInspectionsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetUnitInspectionsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The sort sits before observeOn, so it runs where the source emits and not on the main
     * thread. Every new emission is sorted again.
     */
    public Flowable<List<UnitRecord>> execute(int workOrderId) {
        return workOrdersDbDataSource.getUnitRecords(workOrderId)
                .map(list -> {
                    // The list is sorted in place and the same object is passed on, so the data
                    // source must emit a modifiable list. Collections.sort is stable, so records
                    // the comparator ranks equal keep their order.
                    Collections.sort(list, new UnitRecordNumberComparator());
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
