/*
 * Exposes all stored conditions as a Flowable from WorkOrdersDbDataSource.getConditions. Reads run
 * on the io scheduler and deliveries arrive on the Android main thread.
 */
package com.melvizo.presentation.workorders.conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.condition.Condition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetConditionsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetConditionsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Because the result is a Flowable, it can emit a new list more than once, and subscribers
     * must dispose it to stop receiving lists.
     */
    public Flowable<List<Condition>> execute() {
        return workOrdersDbDataSource.getConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
