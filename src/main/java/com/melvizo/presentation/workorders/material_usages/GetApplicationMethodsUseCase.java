/*
 * Emits the application methods held by the work-orders data source, running the upstream query on
 * the IO scheduler and moving delivery of each list to the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetApplicationMethodsUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetApplicationMethodsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Nothing is queried until something subscribes to the returned Flowable.
     */
    public Flowable<List<ApplicationMethod>> execute() {
        return workOrdersDbDataSource
                .getApplicationMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
