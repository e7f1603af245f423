/*
 * Room DAO for tax_rates_table. It offers a live, id-ordered query, a one-shot lookup by id, and a
 * bulk delete that reports the row count. Inserts come from the inherited BaseDao.
 */
package com.melvizo.data.tax_rates;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvizo.data.core.BaseDao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class TaxRatesDao implements BaseDao<TaxRateDb> {

    /**
     * Room emits a new list whenever the table changes, so this stream does not complete on its
     * own.
     */
    @Query("SELECT * FROM tax_rates_table ORDER BY id")
    public abstract Flowable<List<TaxRateDb>> getTaxRates();

    /**
     * If no row matches, the Single signals an EmptyResultSetException instead of emitting null.
     */
    @Query("SELECT * FROM tax_rates_table where id = :taxRateId")
    public abstract Single<TaxRateDb> getTaxRateById(long taxRateId);

    @Query("DELETE FROM tax_rates_table")
    public abstract Single<Integer> deleteAllTaxRates();

}
