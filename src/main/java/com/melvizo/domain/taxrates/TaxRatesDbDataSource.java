/*
 * Stores tax rates through single or bulk insert and delete-all, reads the list as a Flowable that
 * may re-emit, and looks up a rate by id.
 */
package com.melvizo.domain.taxrates;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface TaxRatesDbDataSource {
    Single<Integer> deleteAllTaxRates();

    Single<Long> insert(TaxRate taxRate);

    Flowable<List<TaxRate>> getTaxRates();

    Single<List<Long>> insertTaxRates(List<TaxRate> taxRates);

    /**
     * Takes a long id, whereas the API lookup takes an int.
     */
    Single<TaxRate> getTaxRateById(long id);
}
