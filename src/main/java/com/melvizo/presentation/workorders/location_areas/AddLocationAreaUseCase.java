/*
 * Saves a location area under a location type through WorkOrdersDbDataSource. The write runs on
 * the io scheduler and the resulting Long is delivered on the Android main thread, where the
 * presenter reads it as the new id or -1.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddLocationAreaUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public AddLocationAreaUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<Long> execute(int locationTypeId, LocationArea locationArea) {
        return workOrdersDbDataSource.addLocationArea(locationTypeId, locationArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
