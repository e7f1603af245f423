/*
 * Sends a new estimate through EstimatesApiDataSource.addEstimate. The returned Single is
 * subscribed on the io scheduler and delivers on the Android main thread, so callers can update
 * views directly.
 */
package com.melvizo.presentation.estimates.add;

import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.EstimatesApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddEstimateUseCase {

    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public AddEstimateUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }

    /**
     * The Retrofit Response is passed through, so HTTP error codes reach the caller as a success
     * emission and must be checked there.
     */
    public Single<Response<Estimate>> execute(EstimateRequest estimateRequest) {
        return estimatesApiDataSource.addEstimate(estimateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
