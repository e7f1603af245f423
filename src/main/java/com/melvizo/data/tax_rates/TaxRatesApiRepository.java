/*
 * Implements TaxRatesApiDataSource by delegating to TaxRatesApi and moving subscription onto the
 * IO scheduler, so each request runs off the caller's thread.
 */
package com.melvizo.data.tax_rates;

import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaxRatesApiRepository implements TaxRatesApiDataSource {

    private final TaxRatesApi taxRatesApi;

    @Inject
    public TaxRatesApiRepository(TaxRatesApi taxRatesApi) {
        this.taxRatesApi = taxRatesApi;
    }

    @Override
    public Single<List<TaxRate>> getTaxRates() {
        return taxRatesApi.getTaxRates().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<TaxRate> getTaxRateById(int id) {
        // Nothing is cached here, so every subscription sends a new request.
        return taxRatesApi.getTaxById(id).subscribeOn(Schedulers.io());
    }
}
