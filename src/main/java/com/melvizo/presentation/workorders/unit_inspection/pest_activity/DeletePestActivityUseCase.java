/*
 * Deletes one pest activity from a unit inspection through the work-order data source. The work
 * runs on the io scheduler and the Integer result is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection.pest_activity;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeletePestActivityUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public DeletePestActivityUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Single<Integer> execute(int unitInspectionId, PestActivity pestActivity) {
        // The Single passes on whatever Integer deletePestActivity emits. Errors arrive on the
        // main thread as well.
        return workOrdersDbRepository.deletePestActivity(unitInspectionId, pestActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
