/*
 * Saves a chosen list of location areas for a material usage. If the usage id is set, the join is
 * updated through WorkOrdersDbDataSource. If the id is null, the list is returned unchanged and
 * nothing is written.
 */
package com.melvizo.presentation.workorders.location_areas;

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

    /**
     * The null branch emits at once on the subscribing thread without a scheduler switch, unlike
     * the update branch, which subscribes on IO and observes on the main thread. In both branches
     * the emitted list is whatever the chosen branch produces.
     */
    public Single<List<LocationArea>> execute(Integer materialUsageId, List<LocationArea> selectedLocationAreas) {
        if (materialUsageId == null) {
            // No stored material usage yet, so the selection is returned as is
            return Single.just(selectedLocationAreas);
        } else {
            // Update location area for existing material usage in database
            return workOrdersDbDataSource.updateLocationAreaJoinWithMaterialUsage(materialUsageId, selectedLocationAreas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
