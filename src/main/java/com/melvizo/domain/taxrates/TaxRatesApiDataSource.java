/*
 * Fetches a list of tax rates, or one rate by int id, each as a Single.
 */
package com.melvizo.domain.taxrates;

import io.reactivex.Single;

import java.util.List;

public interface TaxRatesApiDataSource {
    Single<List<TaxRate>> getTaxRates();

    Single<TaxRate> getTaxRateById(int id);
}
