/*
 * Stores the private notes for one work order through WorkOrdersDbDataSource.savePrivateNotes. The
 * Integer result comes back as a Single that runs on the io scheduler and delivers on the Android
 * main thread.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SavePrivateNotesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SavePrivateNotesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The call is deferred until subscription; the id and text are forwarded unchanged, and any
     * failure reaches the subscriber's error path.
     */
    public Single<Integer> execute(int workOrderId, String privateNotes) {
        return workOrdersDbDataSource
                .savePrivateNotes(workOrderId, privateNotes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
