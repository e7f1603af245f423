/*
 * Asks the data source to delete the given evidence for an inspection record and returns its
 * Single result. The work runs on the IO scheduler, and the integer outcome is delivered on the
 * Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.Evidence;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeleteEvidenceUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public DeleteEvidenceUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Single<Integer> execute(int inspectionRecordId, Evidence evidence) {
        // Because this is a Single, nothing is deleted until someone subscribes, and the result or
        // error arrives once.
        return workOrdersDbRepository.deleteEvidence(inspectionRecordId, evidence)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
