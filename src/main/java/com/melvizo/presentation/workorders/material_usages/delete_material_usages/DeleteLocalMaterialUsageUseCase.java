/*
 * Deletes one material usage of a work order from the local database and returns the data source's
 * Integer result as a Single. The delete runs on the RxJava IO scheduler and the result is
 * delivered on the Android main thread, so callers can update the UI directly in their subscriber.
 */
package com.melvizo.presentation.workorders.material_usages.delete_material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeleteLocalMaterialUsageUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public DeleteLocalMaterialUsageUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Nothing is deleted until the returned Single is subscribed, and the caller owns the
     * resulting Disposable.
     */
    public Single<Integer> execute(int workOrderId, MaterialUsage materialUsage){
        return workOrdersDbDataSource
                .deleteMaterialUsage(workOrderId, materialUsage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
