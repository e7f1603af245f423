/*
 * Reads the list of unit conditions from the work-order data source. The read runs on the io
 * scheduler and each list is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection.unit_conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetUnitConditionsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetUnitConditionsUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Flowable<List<UnitCondition>> execute() {
        // Because delivery happens on the main thread, subscribers can bind the emitted conditions
        // to views directly.
        return workOrdersDbRepository.getUnitConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
