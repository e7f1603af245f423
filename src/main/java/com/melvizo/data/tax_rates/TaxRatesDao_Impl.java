/*
 * Maps TaxRateDb objects to rows of the tax_rate table and back, implementing the TaxRatesDao
 * operations on top of a single RoomDatabase. The constructor builds one statement adapter per
 * write style (REPLACE insert, IGNORE insert, delete by id, REPLACE update, ABORT update,
 * delete-all), and the write methods pick one and run it inside a begin/success/end transaction so
 * a failure rolls the write back. Methods returning Single or Flowable do no work when called; the
 * database is touched only when a subscriber subscribes. The Sync variants run the same steps
 * directly on the caller's thread. Reads bind a RoomSQLiteQuery once and rebuild TaxRateDb objects
 * column by column from the cursor.
 */
package com.melvizo.data.tax_rates;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and shared statement below is created once in the constructor and bound to the
 * same __db, so all methods share one connection pool and transaction state.
 */
@SuppressWarnings("unchecked")
public final class TaxRatesDao_Impl extends TaxRatesDao {
  /**
   * Database that owns the transactions opened by every write method and that the read queries run
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling, used by both insert overloads and both
   * insertSync overloads; a row whose id already exists is replaced as a whole.
   */
  private final EntityInsertionAdapter<TaxRateDb> __insertionAdapterOfTaxRateDb;

  /**
   * Insert adapter with IGNORE conflict handling, used only by insertSyncWithoutReplace, so an
   * existing row with the same id is left untouched.
   */
  private final EntityInsertionAdapter<TaxRateDb> __insertionAdapterOfTaxRateDb_1;

  /**
   * Deletes by primary key only; the other fields of the passed object play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TaxRateDb> __deletionAdapterOfTaxRateDb;

  /**
   * Update adapter with REPLACE conflict handling, shared by editSync and updateAndReplace.
   */
  private final EntityDeletionOrUpdateAdapter<TaxRateDb> __updateAdapterOfTaxRateDb;

  /**
   * Update adapter with ABORT conflict handling, used by update; a constraint violation throws
   * instead of replacing.
   */
  private final EntityDeletionOrUpdateAdapter<TaxRateDb> __updateAdapterOfTaxRateDb_1;

  /**
   * Reusable DELETE-all statement; callers must acquire it and release it again so the shared
   * instance can be handed out next time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTaxRates;

  /**
   * Builds each adapter eagerly so the SQL text and bind logic are fixed for the lifetime of this
   * DAO; the database must already be constructed.
   */
  public TaxRatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxRateDb = new EntityInsertionAdapter<TaxRateDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRateDb value) {
        // Bind positions 1 to 12 follow the column order in createQuery exactly, so adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull instead of bindString, so a null field is stored as
        // SQL NULL and read back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the readers treat any
        // nonzero value as true.
        stmt.bindLong(3, value.isServiceTaxable() ? 1l : 0l);
        if (value.getCitySalesTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitySalesTax());
        }
        if (value.getCityTaxCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityTaxCode());
        }
        if (value.getStateSalesTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateSalesTax());
        }
        if (value.getStateTaxCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateTaxCode());
        }
        if (value.getCountySalesTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountySalesTax());
        }
        if (value.getCountyTaxCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountyTaxCode());
        }
        if (value.getTotalSalesTax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalSalesTax());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE: when the id collides, SQLite deletes the old row and inserts this one, so
        // every column takes the new values, including nulls.
        return "INSERT OR REPLACE INTO `tax_rate` (`id`,`name`,`serviceTaxable`,`citySalesTax`,`cityTaxCode`,`stateSalesTax`,`stateTaxCode`,`countySalesTax`,`countyTaxCode`,`totalSalesTax`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfTaxRateDb_1 = new EntityInsertionAdapter<TaxRateDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRateDb value) {
        // Binding matches the REPLACE adapter above; only the conflict clause in createQuery
        // differs.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.isServiceTaxable() ? 1l : 0l);
        if (value.getCitySalesTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitySalesTax());
        }
        if (value.getCityTaxCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityTaxCode());
        }
        if (value.getStateSalesTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateSalesTax());
        }
        if (value.getStateTaxCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateTaxCode());
        }
        if (value.getCountySalesTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountySalesTax());
        }
        if (value.getCountyTaxCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountyTaxCode());
        }
        if (value.getTotalSalesTax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalSalesTax());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE: on an id collision no row is written and the statement does not fail; per the
        // SupportSQLiteStatement insert contract that entry's returned id is -1.
        return "INSERT OR IGNORE INTO `tax_rate` (`id`,`name`,`serviceTaxable`,`citySalesTax`,`cityTaxCode`,`stateSalesTax`,`stateTaxCode`,`countySalesTax`,`countyTaxCode`,`totalSalesTax`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTaxRateDb = new EntityDeletionOrUpdateAdapter<TaxRateDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRateDb value) {
        // Only the id fills the single placeholder of the DELETE statement.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tax_rate` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTaxRateDb = new EntityDeletionOrUpdateAdapter<TaxRateDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRateDb value) {
        // Positions 1 to 12 fill the SET list; position 13 fills the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.isServiceTaxable() ? 1l : 0l);
        if (value.getCitySalesTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitySalesTax());
        }
        if (value.getCityTaxCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityTaxCode());
        }
        if (value.getStateSalesTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateSalesTax());
        }
        if (value.getStateTaxCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateTaxCode());
        }
        if (value.getCountySalesTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountySalesTax());
        }
        if (value.getCountyTaxCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountyTaxCode());
        }
        if (value.getTotalSalesTax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalSalesTax());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
        // The WHERE parameter reuses the same id as the SET clause, so the matched row keeps its
        // id and only the other columns change.
        stmt.bindLong(13, value.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE: if the new values clash with a uniqueness constraint on another row, that
        // other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `tax_rate` SET `id` = ?,`name` = ?,`serviceTaxable` = ?,`citySalesTax` = ?,`cityTaxCode` = ?,`stateSalesTax` = ?,`stateTaxCode` = ?,`countySalesTax` = ?,`countyTaxCode` = ?,`totalSalesTax` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTaxRateDb_1 = new EntityDeletionOrUpdateAdapter<TaxRateDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxRateDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.isServiceTaxable() ? 1l : 0l);
        if (value.getCitySalesTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitySalesTax());
        }
        if (value.getCityTaxCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityTaxCode());
        }
        if (value.getStateSalesTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateSalesTax());
        }
        if (value.getStateTaxCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateTaxCode());
        }
        if (value.getCountySalesTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountySalesTax());
        }
        if (value.getCountyTaxCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountyTaxCode());
        }
        if (value.getTotalSalesTax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalSalesTax());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
        // Same WHERE binding as the REPLACE update adapter; only the conflict clause differs.
        stmt.bindLong(13, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws, the caller never reaches
        // setTransactionSuccessful, and endTransaction rolls the change back.
        return "UPDATE OR ABORT `tax_rate` SET `id` = ?,`name` = ?,`serviceTaxable` = ?,`citySalesTax` = ?,`cityTaxCode` = ?,`stateSalesTax` = ?,`stateTaxCode` = ?,`countySalesTax` = ?,`countyTaxCode` = ?,`totalSalesTax` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllTaxRates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of tax_rate is removed.
        final String _query = "DELETE FROM tax_rate";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final TaxRateDb taxRate) {
    // fromCallable defers the insert until subscription, and each new subscription runs the insert
    // again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so no partial write stays.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row.
          long _result = __insertionAdapterOfTaxRateDb.insertAndReturnId(taxRate);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertSync(final TaxRateDb taxRate) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking
    // transaction would not join correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaxRateDb.insertAndReturnId(taxRate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insert(final List<TaxRateDb> taxRates) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go through one transaction, so a failure on any row rolls back the whole
          // list; the ids come back in the same order as the input.
          List<Long> _result = __insertionAdapterOfTaxRateDb.insertAndReturnIdsList(taxRates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertSync(final List<TaxRateDb> taxRates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction batch as the Single version, but run right away on the calling
      // thread.
      List<Long> _result = __insertionAdapterOfTaxRateDb.insertAndReturnIdsList(taxRates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSyncWithoutReplace(final List<TaxRateDb> taxRates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so rows whose id already exists keep their stored values and
      // report -1 in the returned list instead of their id.
      List<Long> _result = __insertionAdapterOfTaxRateDb_1.insertAndReturnIdsList(taxRates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final TaxRateDb taxRate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted; 0 means no row had that id.
          int _total = __deletionAdapterOfTaxRateDb.handle(taxRate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<TaxRateDb> taxRates) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each item by id and returns the summed count, for example 2
          // when three items are passed but only two ids exist.
          int _total = __deletionAdapterOfTaxRateDb.handleMultiple(taxRates);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Integer editSync(final TaxRateDb taxRate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE update adapter; the result is the number of rows changed, 0 when no row
      // has this id.
      int _total = __updateAdapterOfTaxRateDb.handle(taxRate);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final TaxRateDb taxRate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT update adapter, so unlike updateAndReplace a constraint conflict
          // surfaces as an error on the Single.
          int _total = __updateAdapterOfTaxRateDb_1.handle(taxRate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAndReplace(final TaxRateDb taxRate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Same REPLACE adapter as editSync, run on subscription instead of on the calling
          // thread.
          int _total = __updateAdapterOfTaxRateDb.handle(taxRate);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllTaxRates() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in finally
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTaxRates.acquire();
        __db.beginTransaction();
        try {
          // Number of rows deleted; 0 when the table was already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTaxRates.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<TaxRateDb> getTaxRateById(final long id) {
    // The query is built and its id bound when the method is called, not on subscription, and the
    // same statement is reused by each subscription.
    final String _sql = "SELECT * FROM tax_rate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle emits the object returned by call, and an exception thrown inside call becomes
    // the Single's error.
    return RxRoom.createSingle(new Callable<TaxRateDb>() {
      @Override
      public TaxRateDb call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal; the cursor
        // is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order SELECT * returns them in does not matter;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfServiceTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTaxable");
          final int _cursorIndexOfCitySalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "citySalesTax");
          final int _cursorIndexOfCityTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTaxCode");
          final int _cursorIndexOfStateSalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "stateSalesTax");
          final int _cursorIndexOfStateTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateTaxCode");
          final int _cursorIndexOfCountySalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "countySalesTax");
          final int _cursorIndexOfCountyTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyTaxCode");
          final int _cursorIndexOfTotalSalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSalesTax");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final TaxRateDb _result;
          // Only the first row is read; since the query filters on id, at most one row is
          // expected.
          if(_cursor.moveToFirst()) {
            _result = new TaxRateDb();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfServiceTaxable);
            _result.setServiceTaxable(_tmp != 0);
            _result.setCitySalesTax(_cursor.isNull(_cursorIndexOfCitySalesTax) ? null : _cursor.getString(_cursorIndexOfCitySalesTax));
            _result.setCityTaxCode(_cursor.isNull(_cursorIndexOfCityTaxCode) ? null : _cursor.getString(_cursorIndexOfCityTaxCode));
            _result.setStateSalesTax(_cursor.isNull(_cursorIndexOfStateSalesTax) ? null : _cursor.getString(_cursorIndexOfStateSalesTax));
            _result.setStateTaxCode(_cursor.isNull(_cursorIndexOfStateTaxCode) ? null : _cursor.getString(_cursorIndexOfStateTaxCode));
            _result.setCountySalesTax(_cursor.isNull(_cursorIndexOfCountySalesTax) ? null : _cursor.getString(_cursorIndexOfCountySalesTax));
            _result.setCountyTaxCode(_cursor.isNull(_cursorIndexOfCountyTaxCode) ? null : _cursor.getString(_cursorIndexOfCountyTaxCode));
            _result.setTotalSalesTax(_cursor.isNull(_cursorIndexOfTotalSalesTax) ? null : _cursor.getString(_cursorIndexOfTotalSalesTax));
            _result.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
            _result.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing id is reported as EmptyResultSetException
          // carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every subscription, so it is released only when this callable
      // is garbage-collected instead of after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TaxRateDb>> getTaxRates() {
    final String _sql = "SELECT * FROM tax_rate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the tax_rate table and runs call again whenever that table is
    // invalidated, emitting a fresh full list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"tax_rate"}, new Callable<List<TaxRateDb>>() {
      @Override
      public List<TaxRateDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfServiceTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTaxable");
          final int _cursorIndexOfCitySalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "citySalesTax");
          final int _cursorIndexOfCityTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTaxCode");
          final int _cursorIndexOfStateSalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "stateSalesTax");
          final int _cursorIndexOfStateTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateTaxCode");
          final int _cursorIndexOfCountySalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "countySalesTax");
          final int _cursorIndexOfCountyTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countyTaxCode");
          final int _cursorIndexOfTotalSalesTax = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSalesTax");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Sized from the cursor row count so the list does not grow while filling.
          final List<TaxRateDb> _result = new ArrayList<TaxRateDb>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; an empty table
          // yields an empty list, not an error.
          while(_cursor.moveToNext()) {
            final TaxRateDb _item;
            _item = new TaxRateDb();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            final int _tmp;
            // Stored 0 becomes false and any other integer becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfServiceTaxable);
            _item.setServiceTaxable(_tmp != 0);
            _item.setCitySalesTax(_cursor.isNull(_cursorIndexOfCitySalesTax) ? null : _cursor.getString(_cursorIndexOfCitySalesTax));
            _item.setCityTaxCode(_cursor.isNull(_cursorIndexOfCityTaxCode) ? null : _cursor.getString(_cursorIndexOfCityTaxCode));
            _item.setStateSalesTax(_cursor.isNull(_cursorIndexOfStateSalesTax) ? null : _cursor.getString(_cursorIndexOfStateSalesTax));
            _item.setStateTaxCode(_cursor.isNull(_cursorIndexOfStateTaxCode) ? null : _cursor.getString(_cursorIndexOfStateTaxCode));
            _item.setCountySalesTax(_cursor.isNull(_cursorIndexOfCountySalesTax) ? null : _cursor.getString(_cursorIndexOfCountySalesTax));
            _item.setCountyTaxCode(_cursor.isNull(_cursorIndexOfCountyTaxCode) ? null : _cursor.getString(_cursorIndexOfCountyTaxCode));
            _item.setTotalSalesTax(_cursor.isNull(_cursorIndexOfTotalSalesTax) ? null : _cursor.getString(_cursorIndexOfTotalSalesTax));
            _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
            _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection because the Flowable may re-run call with this statement
      // many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
