/*
 * Wraps the estimates data source's marketing-campaign request so it can be injected with Dagger,
 * and fixes its threading so that callers receive the list, or an error, on the Android main
 * thread.
 */
package com.melvizo.presentation.estimates.marketing_campaigns;

import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.estimates.MarketingCampaign;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetMarketingCampaignsUseCase {

    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public GetMarketingCampaignsUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }


    /**
     * The data source's Single is returned as it is, with only scheduling added: subscription work
     * moves to the IO scheduler and emissions are observed on the main thread.
     */
    public Single<List<MarketingCampaign>> execute() {
        return estimatesApiDataSource.getMarketingCampaigns()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
