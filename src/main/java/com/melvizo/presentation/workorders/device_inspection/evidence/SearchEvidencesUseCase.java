/*
 * Looks up evidences by name through the data source and returns a single list. The query runs on
 * the IO scheduler, and the result is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.Evidence;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchEvidencesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SearchEvidencesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<List<Evidence>> execute(String name) {
        // The name goes to the data source as given, so the matching rules are set there.
        // EvidencePresenter ends every error from this Single in its no-evidences state.
        return workOrdersDbDataSource.findEvidencesByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
