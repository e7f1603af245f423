/*
 * Exposes the data source's Flowable of all target pests, with the query moved onto the io
 * scheduler and delivery onto the Android main thread. A Flowable may emit more than once, so
 * subscribers such as TargetPestsPresenter must dispose their subscription to stop receiving
 * lists.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTargetPestsUseCase {
    
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    
    @Inject
    public GetTargetPestsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }
    
    public Flowable<List<TargetPest>> execute() {
        return workOrdersDbDataSource.getTargetPests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
