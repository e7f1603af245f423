/*
 * Background worker that refreshes the local tax-rate table from the server. It fetches all rates
 * over the API, then deletes every stored rate, then inserts the fetched list, and emits the new
 * row ids as its result. The data sources come from injection. The context and worker parameters
 * are given at creation through the nested assisted factory.
 */
package com.melvizo.data.tax_rates;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetTaxRatesWorker extends BaseWorker {

    private final TaxRatesDbDataSource dbRepository;
    private final TaxRatesApiDataSource apiRepository;

    @AssistedInject
    public GetTaxRatesWorker(@Assisted Context appContext,
                             @Assisted WorkerParameters workerParameters,
                             RxRouter rxRouter,
                             ApiUtils apiUtils,
                             TaxRatesDbDataSource dbRepository,
                             TaxRatesApiDataSource apiRepository) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // The delete runs only after the fetch succeeds, so a failed request leaves the stored
        // rows as they were. The insert is chained on the delete's result, so it never starts
        // before the table has been emptied.
        return apiRepository.getTaxRates()
                .flatMap(taxRates -> {
                    return dbRepository.deleteAllTaxRates()
                            .flatMap(integer -> {
                                return dbRepository.insertTaxRates(taxRates);
                            });
                });
    }

    /**
     * GetTaxRatesWorker_Factory_Impl implements this interface, which lets the work framework hand
     * in the per-run context and parameters.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetTaxRatesWorker> {

    }
}
