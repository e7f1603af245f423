/*
 * Wraps a raw name in a TargetPest and then a TargetPestRequest, and passes it to
 * WorkOrdersDbDataSource.addTargetPest, returning a Single of the new row id. The insert is
 * subscribed on the io scheduler and delivered on the Android main thread, so callers can update
 * the UI in their callbacks.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.details.TargetPestRequest;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddTargetPestUseCase {
    
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    
    @Inject
    public AddTargetPestUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }
    
    public Single<Long> execute(String targetPestName) {
        TargetPest targetPest = new TargetPest(targetPestName);
        TargetPestRequest targetPestRequest = new TargetPestRequest(targetPest);
        return workOrdersDbDataSource.addTargetPest(targetPestRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
