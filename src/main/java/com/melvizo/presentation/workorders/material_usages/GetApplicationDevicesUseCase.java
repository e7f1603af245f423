/*
 * Streams the application devices from the work-orders data source, subscribed on the IO scheduler
 * and delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetApplicationDevicesUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetApplicationDevicesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Flowable<List<ApplicationDevice>> execute() {
        // Keep observeOn last: anything chained after it, including the caller's own operators,
        // runs on the main thread.
        return workOrdersDbDataSource
                .getApplicationDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
