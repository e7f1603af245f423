/*
 * Edits a unit inspection from an UnitInspectionRequest through the work-orders data source. The
 * returned Single is subscribed on the IO scheduler, and its Integer is emitted on the Android
 * main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditUnitInspectionUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public EditUnitInspectionUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * editUnitInspection runs on the calling thread when execute is invoked. Only subscribing to
     * its Single is moved to IO, and observers receive success or error on the main thread.
     */
    public Single<Integer> execute(UnitInspectionRequest unitInspectionRequest) {
        return this.workOrdersDbDataSource.editUnitInspection(unitInspectionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
