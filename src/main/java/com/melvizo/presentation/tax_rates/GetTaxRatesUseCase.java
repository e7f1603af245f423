/*
 * Requests the full list of tax rates from the API source, running the request on the io scheduler
 * and delivering the list or error on the Android main thread.
 */
package com.melvizo.presentation.tax_rates;

import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTaxRatesUseCase {

    private final TaxRatesApiDataSource taxRatesApiDataSource;

    @Inject
    public GetTaxRatesUseCase(TaxRatesApiDataSource taxRatesApiDataSource) {
        this.taxRatesApiDataSource = taxRatesApiDataSource;
    }

    /**
     * Unlike the by-id lookup in this package, there is no database path here.
     */
    public Single<List<TaxRate>> execute() {
        return taxRatesApiDataSource
                .getTaxRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
