/*
 * Stores a finished time for one work order through WorkOrdersDbDataSource.saveFinishedTime. The
 * result comes back as a Single whose database work runs on the RxJava io scheduler and whose
 * result arrives on the Android main thread.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveFinishedTimeUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SaveFinishedTimeUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Nothing runs until the Single is subscribed; the id and time string go to the data source
     * unchanged.
     */
    public Single<Integer> execute(int workOrderId, String finishedTime) {
        return workOrdersDbDataSource
                .saveFinishedTime(workOrderId, finishedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
