/*
 * Stores a started time for one work order through WorkOrdersDbDataSource.saveStartedTime. The
 * Integer result comes back as a Single that runs on the io scheduler and delivers on the Android
 * main thread.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveStartedTimeUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SaveStartedTimeUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The call is deferred until subscription; the time string is passed through without parsing
     * or format checks.
     */
    public Single<Integer> execute(int workOrderId, String startedTime) {
        return workOrdersDbDataSource
                .saveStartedTime(workOrderId, startedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
