/*
 * Fetches estimate details by id from EstimatesApiDataSource and wraps the Single so that the
 * network work runs on the io scheduler and results arrive on the Android main thread.
 */
package com.melvizo.presentation.estimates.details;

import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.estimates.details.EstimateDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetEstimateUseCase {
    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public GetEstimateUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }

    /**
     * Nothing runs until the caller subscribes; the presenter's subscribe is what triggers the
     * request.
     */
    public Single<EstimateDetails> execute(int estimateId) {
        return estimatesApiDataSource.getEstimateDetails(estimateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
