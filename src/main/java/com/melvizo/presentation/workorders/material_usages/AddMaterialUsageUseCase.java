/*
 * Saves a material usage through the work order database source. The insert is subscribed on the
 * IO scheduler, the id it returns is used to read the stored usage back, and that result is
 * delivered on the Android main thread. Callers therefore receive the persisted record rather than
 * the object they passed in.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddMaterialUsageUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public AddMaterialUsageUseCase(final WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<MaterialUsage> execute(MaterialUsage materialUsage, Integer parentId, Integer childId, Integer subchildId) {
        return workOrdersDbDataSource.insertMaterialUsage(materialUsage, parentId, childId, subchildId)
                .subscribeOn(Schedulers.io())
                .flatMap(materialUsageId -> workOrdersDbDataSource.findMaterialUsageById(materialUsageId.intValue()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
