/*
 * Serves tax rates from the network by forwarding to TaxRatesApi and moving each call's
 * subscription onto the IO scheduler, so requests start on an IO thread. Results and errors pass
 * through with no caching or mapping.
 */
package com.melvizo.data.taxrates;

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
    public Single<TaxRate> getTaxRateById(int taxrateId) {
        return taxRatesApi.getTaxById(taxrateId).subscribeOn(Schedulers.io());
    }
}
