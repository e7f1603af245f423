/*
 * Bridges the domain TaxRate model and Room storage. Reads convert TaxRateDb rows through
 * TaxRatesMapper. Writes convert the other way before reaching TaxRatesDao. The delete passes
 * straight through.
 */
package com.melvizo.data.tax_rates;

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
       // Every change to the table produces a newly converted list, and switchMapSingle emits only
       // the list for the latest table state.
       return dao.getTaxRates()
               .switchMapSingle(taxRatesDb -> Flowable.fromIterable(taxRatesDb)
                       .map(TaxRatesMapper::convertToApiModel)
                       .toList()
               );
    }

    @Override
    public Single<TaxRate> getTaxRateById(long id) {
        // A missing id arrives as an error from the DAO and is passed on without being mapped.
        return dao.getTaxRateById(id).map(TaxRatesMapper::convertToApiModel);
    }

    @Override
    public Single<Long> insert(TaxRate taxRate) {
        return dao.insert(TaxRatesMapper.convertToDbModel(taxRate));
    }

    @Override
    public Single<List<Long>> insertTaxRates(List<TaxRate> taxRates) {
        // Each element is converted and then collected back into one list, so the DAO receives a
        // single batch insert. An empty input gives an empty list, which is still passed to
        // dao.insert.
        return Single.just(taxRates)
                .flatMapPublisher(Flowable::fromIterable)
                .map(TaxRatesMapper::convertToDbModel)
                .toList()
                .flatMap(dao::insert);
    }

    @Override
    public Single<Integer> deleteAllTaxRates() {
        return dao.deleteAllTaxRates();
    }
}
