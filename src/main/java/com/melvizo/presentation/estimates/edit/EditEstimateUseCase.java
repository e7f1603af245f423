/*
 * Sends an edited estimate to EstimatesApiDataSource and returns the raw Retrofit Response, run on
 * the io scheduler and observed on the Android main thread. Because it returns a Response, callers
 * can inspect the status and error body themselves instead of getting only the parsed Estimate.
 */
package com.melvizo.presentation.estimates.edit;

import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.EstimatesApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditEstimateUseCase {

    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public EditEstimateUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }

    /**
     * The estimateId selects which estimate to update, and the request carries the new field
     * values.
     */
    public Single<Response<Estimate>> execute(int estimateId, EstimateRequest estimateRequest) {
        return estimatesApiDataSource.editEstimate(estimateId, estimateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
