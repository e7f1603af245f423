/*
 * Exposes the bait conditions held by the work-orders data source as a Flowable. The query runs on
 * the IO scheduler, and each emitted list is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.bait_conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetBaitConditionsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetBaitConditionsUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Flowable<List<BaitCondition>> execute() {
        // Nothing runs until a subscriber attaches, and the observeOn step lets callers update
        // views directly in their callbacks.
        return workOrdersDbRepository.getBaitConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
