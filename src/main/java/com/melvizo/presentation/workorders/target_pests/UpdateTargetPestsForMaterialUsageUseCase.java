/*
 * Links a list of target pests to a material usage through
 * WorkOrdersDbDataSource.updateTargetPestsJoinWithMaterialUsage, running on the io scheduler with
 * results on the Android main thread. The class is marked Singleton so the dependency graph can
 * share one instance.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdateTargetPestsForMaterialUsageUseCase {
    
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    
    @Inject
    public UpdateTargetPestsForMaterialUsageUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }
    
    public Single<List<TargetPest>> execute(Integer materialUsageId, List<TargetPest> targetPests) {
        // Without a material usage id there is nothing to join, so the list is echoed back at
        // once. No schedulers are applied on this path, so it emits on the caller's thread.
        if (materialUsageId == null) {
            return Single.just(targetPests);
        }
        return workOrdersDbDataSource.updateTargetPestsJoinWithMaterialUsage(materialUsageId, targetPests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
