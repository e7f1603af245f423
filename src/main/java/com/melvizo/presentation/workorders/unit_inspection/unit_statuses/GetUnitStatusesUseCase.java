/*
 * Reads the list of unit statuses from the work-order data source. The read runs on the io
 * scheduler and each emitted list is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection.unit_statuses;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetUnitStatusesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetUnitStatusesUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Flowable<List<UnitStatus>> execute() {
        // Delivery on the main thread lets subscribers update views with the statuses directly.
        return workOrdersDbRepository.getUnitStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
