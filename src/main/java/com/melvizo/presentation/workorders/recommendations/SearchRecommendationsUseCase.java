/*
 * Runs a by-name recommendation lookup on the io scheduler and delivers the result on the Android
 * main thread. The Single either emits once or fails. AddRecommendationPresenter treats an
 * EmptyResultSetException failure as no matches.
 */
package com.melvizo.presentation.workorders.recommendations;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.recommendation.Recommendation;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchRecommendationsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SearchRecommendationsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The name is passed through unchanged; no trimming or case handling happens here.
     */
    public Single<List<Recommendation>> execute(String name) {
        return workOrdersDbDataSource.findRecommendationsByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
