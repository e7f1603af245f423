/*
 * Wraps the data source's recommendation stream so the query subscribes on the io scheduler and
 * results arrive on the Android main thread. As a Flowable it may emit more than once, and each
 * emission reruns the presenter's empty-or-display check.
 */
package com.melvizo.presentation.workorders.recommendations;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.recommendation.Recommendation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetRecommendationsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetRecommendationsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Builds the chain but starts nothing; the query runs only once a caller subscribes.
     */
    public Flowable<List<Recommendation>> execute() {
        return workOrdersDbDataSource.getRecommendations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
