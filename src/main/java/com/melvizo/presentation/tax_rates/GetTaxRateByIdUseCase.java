/*
 * Fetches one tax rate by id from either the local database source or the remote API source,
 * chosen by a caller flag, and returns it as a Single that runs on the io scheduler and delivers
 * on the Android main thread.
 */
package com.melvizo.presentation.tax_rates;

import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetTaxRateByIdUseCase {

    private final TaxRatesApiDataSource taxRatesApiDataSource;
    private final TaxRatesDbDataSource taxRatesDbDataSource;

    @Inject
    public GetTaxRateByIdUseCase(TaxRatesApiDataSource taxRatesApiDataSource, TaxRatesDbDataSource taxRatesDbDataSource) {
        this.taxRatesApiDataSource = taxRatesApiDataSource;
        this.taxRatesDbDataSource = taxRatesDbDataSource;
    }

    /**
     * A true flag reads through the database source and false through the API, so execute(5, true)
     * asks the database for id 5; both branches apply the same schedulers.
     */
    public Single<TaxRate> execute(int id, boolean isLocalFetch) {
        if (isLocalFetch) {
            return taxRatesDbDataSource
                    .getTaxRateById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return taxRatesApiDataSource
                    .getTaxRateById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
