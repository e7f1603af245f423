/*
 * Declares the local tax rate queries: a Flowable list that can emit more than once, a lookup by
 * id, and a bulk delete emitting an Integer.
 */
package com.melvizo.data.taxrates;

import com.melvizo.data.core.BaseDao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public abstract class TaxRatesDao implements BaseDao<TaxRateDb> {

    public abstract Flowable<List<TaxRateDb>> getTaxRates();

    public abstract Single<TaxRateDb> getTaxRateById(long taxrateId);

    public abstract Single<Integer> deleteAllTaxRates();
}
