/*
 * Reads the list of activity levels from the work-order data source. The read runs on the io
 * scheduler and each emitted list is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.unit_inspection.activity_levels;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetActivityLevelsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetActivityLevelsUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    public Flowable<List<ActivityLevel>> execute() {
        // With observeOn on the main thread, subscribers can update views directly from the
        // emitted list.
        return workOrdersDbRepository.getActivityLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
