/*
 * Exposes the tax-rate table to the domain layer as TaxRate objects, converting with
 * TaxRatesMapper on the way in and out and delegating all storage to TaxRatesDao.
 */
package com.melvizo.data.taxrates;

import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TaxRatesDbRepository implements TaxRatesDbDataSource {

    private final TaxRatesDao dao;

    @Inject
    public TaxRatesDbRepository(TaxRatesDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<TaxRate>> getTaxRates() {
        // switchMapSingle drops the mapping of an older list when the DAO emits a newer one, so
        // subscribers receive only the latest table snapshot.
        return dao.getTaxRates()
                .switchMapSingle(taxRateDbList -> Flowable.fromIterable(taxRateDbList)
                        .map(TaxRatesMapper::convertToApiModel)
                        .toList());
    }

    @Override
    public Single<TaxRate> getTaxRateById(long id) {
        return dao.getTaxRateById(id).map(TaxRatesMapper::convertToApiModel);
    }

    @Override
    public Single<Long> insert(TaxRate taxRate) {
        return dao.insert(TaxRatesMapper.convertToDbModel(taxRate));
    }

    @Override
    public Single<List<Long>> insertTaxRates(List<TaxRate> items) {
        // Converts each item to the database model and then inserts the whole list with one DAO
        // call, so all rows share one transaction.
        return Single.just(items)
                .flatMapPublisher(Flowable::fromIterable)
                .map(TaxRatesMapper::convertToDbModel)
                .toList()
                .flatMap(taxRateDbList -> dao.insert(taxRateDbList));
    }

    @Override
    public Single<Integer> deleteAllTaxRates() {
        return dao.deleteAllTaxRates();
    }
}
