/*
 * Refreshes locally stored tax rates from the remote source as a background work unit. doWork
 * fetches the full list over the API, clears the local tax rate table, then inserts the fetched
 * rates. Each flatMap subscribes to the next step only after the previous Single succeeds, so a
 * failed fetch leaves existing rows untouched. Context and WorkerParameters are supplied when the
 * worker is created, while the data sources are injected.
 */
package com.melvizo.data.taxrates;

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
    public GetTaxRatesWorker(
            @Assisted Context context,
            @Assisted WorkerParameters parameters,
            RxRouter rxRouter,
            ApiUtils apiUtils,
            TaxRatesDbDataSource dbRepository,
            TaxRatesApiDataSource apiRepository
    ) {
        super(context, parameters, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // If the insert fails after the delete has succeeded, the table is left empty. The delete
        // result is ignored, and the emitted list is whatever insertTaxRates returns.
        return apiRepository.getTaxRates()
                .flatMap(taxRates -> {
                    return dbRepository.deleteAllTaxRates()
                            .flatMap(ints -> {
                                return dbRepository.insertTaxRates(taxRates);
                            });
                });
    }

    /**
     * Lets the worker be built from just context and parameters, with the remaining constructor
     * arguments filled by injection.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetTaxRatesWorker> {
    }
}
