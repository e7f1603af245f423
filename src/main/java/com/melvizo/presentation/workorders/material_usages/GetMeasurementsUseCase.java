/*
 * Fetches the measurements as one list of strings; unlike the Flowable getters beside it, this
 * Single emits once and finishes. The fetch is subscribed on the IO scheduler and the list is
 * delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetMeasurementsUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetMeasurementsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<List<String>> execute() {
        return workOrdersDbDataSource
                .getMeasurements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
