/*
 * Exposes the trap-condition list from the work-orders database as a Flowable, subscribing on the
 * io scheduler and observing on the Android main thread so each emitted list reaches the UI
 * thread.
 */
package com.melvizo.presentation.workorders.device_inspection.trap_conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTrapConditionsUseCase {
    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetTrapConditionsUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    /**
     * Each call builds a new stream that emits whatever lists getTrapConditions emits, in the same
     * order.
     */
    public Flowable<List<TrapCondition>> execute() {
        return workOrdersDbRepository.getTrapConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
