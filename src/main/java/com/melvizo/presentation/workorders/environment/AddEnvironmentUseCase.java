/*
 * Saves the wind, temperature and enclosed area readings for one work order into the local store.
 */
package com.melvizo.presentation.workorders.environment;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddEnvironmentUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public AddEnvironmentUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<Integer> execute(int workOrder_unique_id, String windDirection, String windSpeed,
                                   String temperature, String enclosedSqFt) {
        // The values are passed through unchanged as strings. The write runs on the io scheduler,
        // and the Integer result arrives on the main thread; AddEnvironmentPresenter treats a
        // value above zero as saved.
        return workOrdersDbDataSource.saveEnvironment(workOrder_unique_id, windDirection, windSpeed,
                        temperature, enclosedSqFt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
