/*
 * Fetches one page of work orders for a date range from the data source. The request runs on the
 * RxJava io scheduler, and results arrive on the Android main thread.
 */
package com.melvizo.presentation.work_pool;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetWorkPoolUseCase {
    private final WorkOrdersApiDataSource woApiDataSource;

    @Inject
    public GetWorkPoolUseCase(WorkOrdersApiDataSource woApiDataSource) {
        this.woApiDataSource = woApiDataSource;
    }

    public Single<List<WorkOrder>> execute(String startDate, String endDate, int page) {
        return woApiDataSource.getWorkPool(startDate, endDate, true, true, page, 200)
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() );
    }
}
