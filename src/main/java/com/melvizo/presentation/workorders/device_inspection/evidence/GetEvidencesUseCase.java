/*
 * Streams the evidence list from the work-orders data source. It subscribes on the IO scheduler
 * and delivers each emitted list on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.Evidence;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetEvidencesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetEvidencesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Flowable<List<Evidence>> execute() {
        // EvidencePresenter relies on this main-thread delivery to update its view straight from
        // the callback.
        return workOrdersDbDataSource.getEvidences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
