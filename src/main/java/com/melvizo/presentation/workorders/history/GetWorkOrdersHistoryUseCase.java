/*
 * Requests one page of a customer's work-order history for a service location from the API, with
 * the page size fixed by Constants.PER_PAGE. It subscribes on the IO scheduler and delivers the
 * list on the Android main thread.
 */
package com.melvizo.presentation.workorders.history;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.history.WorkOrderHistory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetWorkOrdersHistoryUseCase {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    @Inject
    public GetWorkOrdersHistoryUseCase(WorkOrdersApiDataSource workOrdersApiDataSource) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }

    /**
     * The caller chooses the page number, but the page size cannot be changed through this method.
     */
    public Single<List<WorkOrderHistory>> execute(int customerId, int page, int serviceLocationId) {
        return workOrdersApiDataSource.getWorkOrdersHistory(customerId, page, Constants.PER_PAGE, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
