/*
 * Updates the join between a location area and material usage in the work orders database. The
 * database call runs on the io scheduler and its result is delivered on the Android main thread. A
 * null area id skips the database and hands back the given list.
 */
package com.melvizo.presentation.workorders.location_type;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdateLocationAreaForMaterialUsageUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public UpdateLocationAreaForMaterialUsageUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<List<LocationArea>> execute(Integer locationAreaId, List<LocationArea> locationAreas) {
        // With no area id there is nothing to link, so the caller's list is wrapped in a Single as
        // it is and no scheduler is involved.
        if (locationAreaId == null)
            return Single.just(locationAreas);

        // The data source decides which list the Single emits. Subscribers must be ready to
        // receive it on the main thread.
        return workOrdersDbDataSource.updateLocationAreaJoinWithMaterialUsage(locationAreaId, locationAreas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
