/*
 * Saves an edited material usage, then loads it again by id so the caller receives the record as
 * read back from storage. Both database calls are subscribed on the IO scheduler, and the result
 * or any error arrives on the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditMaterialUsageUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public EditMaterialUsageUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<MaterialUsage> execute(MaterialUsage materialUsage,
                                         Integer workOrderId,
                                         Integer unitRecordId,
                                         Integer inspectionRecordId) {
        return workOrdersDbDataSource
                .editMaterialUsage(materialUsage, workOrderId, unitRecordId, inspectionRecordId)
                .subscribeOn(Schedulers.io())
                .flatMap(integer -> workOrdersDbDataSource.findMaterialUsageById(materialUsage.getId()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
