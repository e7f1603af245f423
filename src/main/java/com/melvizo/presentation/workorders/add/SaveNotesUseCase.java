/*
 * Stores the notes for one work order through WorkOrdersDbDataSource.saveNotes. The Integer result
 * comes back as a Single that runs on the io scheduler and delivers on the Android main thread.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveNotesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SaveNotesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The call is deferred until subscription, and the notes string is forwarded as given, with no
     * checks here.
     */
    public Single<Integer> execute(int workOrderId, String notes) {
        return workOrdersDbDataSource
                .saveNotes(workOrderId, notes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
