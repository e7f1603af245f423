/*
 * Streams the inspection records stored for one work order. The data source query is subscribed on
 * the IO scheduler, and each emitted list is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.checked_devices;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetCheckedDevicesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetCheckedDevicesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * workOrderId is passed to the data source unchanged, and CheckedDevicesPresenter treats an
     * empty result as no checked devices.
     */
    public Flowable<List<InspectionRecord>> execute(int workOrderId) {
        return workOrdersDbDataSource.getInspectedDevices(workOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
