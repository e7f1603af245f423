/*
 * Maps PaymentDb and PaymentMethodDb objects to SQL on the payment and payment_method tables
 * through the Room database passed to the constructor. The constructor builds one statement helper
 * per SQL text, and the public methods pick among them. Each write is wrapped in a transaction and
 * either runs at once (the Sync methods) or is returned as an RxJava Single that runs only when
 * subscribed. Reads go through pooled RoomSQLiteQuery objects and two cursor converters that turn
 * rows back into objects. getPaymentMethods keeps watching its table and re-emits on every change.
 */
package com.melvizo.data.payments;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.melvizo.data.payments.payments_methods.PaymentMethodDb;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the payment and payment_method tables (the DAO's query texts name them
 * payments and payment_methods; the schema calls them payment and payment_method).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsDao_Impl extends PaymentsDao {
  // Shared by every adapter and method; all transactions below are begun and ended on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by every payment insert except insertSyncWithoutReplace.
  private final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb;

  // Same columns as the adapter above but INSERT OR IGNORE; only insertSyncWithoutReplace uses it,
  // so existing rows are left untouched.
  private final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb_1;

  // Deletes by id alone; used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<PaymentDb> __deletionAdapterOfPaymentDb;

  // UPDATE OR REPLACE adapter behind editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<PaymentDb> __updateAdapterOfPaymentDb;

  // UPDATE OR ABORT adapter behind update: a constraint clash fails the statement instead of
  // removing the other row.
  private final EntityDeletionOrUpdateAdapter<PaymentDb> __updateAdapterOfPaymentDb_1;

  // Fixed-SQL statements acquired per call and released afterwards, so one compiled statement can
  // be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPayments;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentMethods;

  // Only adapter for payment_method; no delete-by-entity or update adapter exists for that table.
  private final EntityInsertionAdapter<PaymentMethodDb> __insertionAdapterOfPaymentMethodDb;

  public PaymentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDb = new EntityInsertionAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The ten placeholders follow the column list, and bind() below must fill slots 1 to 10 in
        // exactly this order, so adding a column means changing both places. With REPLACE, a row
        // that clashes on a unique key, such as the same id, is deleted before this one is
        // inserted.
        return "INSERT OR REPLACE INTO `payment` (`id`,`localId`,`amount`,`paymentMethod`,`checkNumber`,`createdAt`,`updatedAt`,`paymentDate`,`invoiceId`,`workOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentDb entity) {
        // Every nullable field is written as SQL NULL rather than skipped; for example, invoiceId
        // null with workOrderId 42 binds NULL to slot 9 and 42 to slot 10.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAmount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentMethod());
        }
        if (entity.getCheckNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCheckNumber());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentDate());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInvoiceId());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWorkOrderId());
        }
      }
    };
    this.__insertionAdapterOfPaymentDb_1 = new EntityInsertionAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binding is identical to the adapter above and only the conflict clause differs, so a
        // payment whose key already exists is dropped and the stored row keeps its values.
        return "INSERT OR IGNORE INTO `payment` (`id`,`localId`,`amount`,`paymentMethod`,`checkNumber`,`createdAt`,`updatedAt`,`paymentDate`,`invoiceId`,`workOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAmount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentMethod());
        }
        if (entity.getCheckNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCheckNumber());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentDate());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInvoiceId());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWorkOrderId());
        }
      }
    };
    this.__deletionAdapterOfPaymentDb = new EntityDeletionOrUpdateAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. A PaymentDb whose id is null binds NULL, and id = NULL matches no
        // row in SQL, so handle() reports 0 deleted.
        return "DELETE FROM `payment` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPaymentDb = new EntityDeletionOrUpdateAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slot 11 in the WHERE clause is bound from the same getId() as slot 1, so for id 7 the
        // statement becomes SET id = 7 ... WHERE id = 7 and the row keeps its key. A null id
        // matches nothing and updates 0 rows.
        return "UPDATE OR REPLACE `payment` SET `id` = ?,`localId` = ?,`amount` = ?,`paymentMethod` = ?,`checkNumber` = ?,`createdAt` = ?,`updatedAt` = ?,`paymentDate` = ?,`invoiceId` = ?,`workOrderId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAmount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentMethod());
        }
        if (entity.getCheckNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCheckNumber());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentDate());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInvoiceId());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWorkOrderId());
        }
        // Repeats the id for the WHERE slot; without it slot 11 would stay NULL and the update
        // would match no row.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPaymentDb_1 = new EntityDeletionOrUpdateAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding as the REPLACE update. With ABORT, a constraint violation makes handle()
        // throw, which skips setTransactionSuccessful in update() and rolls the transaction back.
        return "UPDATE OR ABORT `payment` SET `id` = ?,`localId` = ?,`amount` = ?,`paymentMethod` = ?,`checkNumber` = ?,`createdAt` = ?,`updatedAt` = ?,`paymentDate` = ?,`invoiceId` = ?,`workOrderId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalId());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAmount());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentMethod());
        }
        if (entity.getCheckNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCheckNumber());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getPaymentDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPaymentDate());
        }
        if (entity.getInvoiceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getInvoiceId());
        }
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWorkOrderId());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalPayments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same SQL as the delete adapter but takes the id directly, so callers need no PaymentDb.
        return "DELETE FROM payment WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeletePaymentMethods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every stored method of one customer; pairs with insertPaymentMethods, which runs
        // in a separate transaction.
        return "DELETE FROM payment_method WHERE customerId = ?";
      }
    };
    this.__insertionAdapterOfPaymentMethodDb = new EntityInsertionAdapter<PaymentMethodDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No id column is listed, so REPLACE only takes effect if the table declares a unique key
        // over these columns.
        return "INSERT OR REPLACE INTO `payment_method` (`name`,`value`,`customerId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentMethodDb entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        // customerId is bound without a null check, unlike name and value.
        statement.bindLong(3, entity.getCustomerId());
      }
    };
  }

  // Nothing runs until the Single is subscribed; each subscription runs its own transaction and
  // emits the new row's rowid.
  @Override
  public Single<Long> insert(final PaymentDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns, so an exception lets
        // endTransaction in the finally block roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities go in one transaction, so a failure part way rolls back the ones already written;
  // the ids come back in list order.
  @Override
  public Single<List<Long>> insert(final List<PaymentDb> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPaymentDb.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs on the caller's thread; assertNotSuspendingTransaction throws if called from inside a
  // suspending Room transaction.
  @Override
  public Long insertSync(final PaymentDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<PaymentDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPaymentDb.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the IGNORE adapter, so payments already present by key are skipped instead of
  // overwritten, and the rest are inserted in the same transaction.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<PaymentDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPaymentDb_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits how many rows were deleted: 0 when no row has the entity's id.
  @Override
  public Single<Integer> delete(final PaymentDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfPaymentDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the delete once per entity and sums the counts; for example, three
  // entities of which one is already gone emit 2.
  @Override
  public Single<Integer> delete(final List<PaymentDb> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfPaymentDb.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous twin of updateAndReplace, using the same REPLACE adapter; returns the number of
  // rows changed.
  @Override
  public Integer editSync(final PaymentDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfPaymentDb.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the ABORT adapter and emits the number of rows changed: 0 when no row has the entity's
  // id.
  @Override
  public Single<Integer> update(final PaymentDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfPaymentDb_1.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same as update but with UPDATE OR REPLACE, so a clash on another unique key deletes the
  // clashing row instead of failing.
  @Override
  public Single<Integer> updateAndReplace(final PaymentDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfPaymentDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<PaymentDb> findPaymentById(final int paymentId) {
    // The query is acquired and bound when this method is called, not at subscription, and the
    // same bound statement serves every subscription.
    final String _sql = "SELECT * FROM payment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, paymentId);
    return RxRoom.createSingle(new Callable<PaymentDb>() {
      @Override
      @Nullable
      public PaymentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final PaymentDb _result;
            // Only the first row is read; any further matches are ignored.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataPaymentsPaymentDb(_cursor);
            } else {
              _result = null;
            }
            // RxJava Singles cannot emit null, so a missing payment becomes an
            // EmptyResultSetException that reaches the subscriber as onError.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      // Returns the pooled query to Room's pool only once the callable is garbage-collected, not
      // after the first run, so repeated subscriptions can still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes by the id column only; localId is not consulted. Emits the number of rows removed, 0
  // if none.
  @Override
  public Single<Integer> deleteLocalPayments(final int paymentId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it goes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalPayments.acquire();
        _stmt.bindLong(1, paymentId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLocalPayments.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PaymentMethodDb>> getPaymentMethods(final int customerId) {
    final String _sql = "SELECT * FROM payment_method WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, customerId);
    // Watches the whole payment_method table: any write to it, for any customer, re-runs this
    // query and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[] {"payment_method"}, new Callable<List<PaymentMethodDb>>() {
      @Override
      @Nullable
      public List<PaymentMethodDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No matching rows gives an empty list, not an error.
            final List<PaymentMethodDb> _result = new ArrayList<PaymentMethodDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comMelvizoDataPaymentsPaymentsMethodsPaymentMethodDb(_cursor));
            }
            return _result;
          } finally {
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the count removed: 0 when the customer had no stored methods.
  @Override
  public Single<Integer> deletePaymentMethods(final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentMethods.acquire();
        _stmt.bindLong(1, customerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePaymentMethods.release(_stmt);
        }
      }
    });
  }

  // All methods are inserted in one transaction, and their rowids are returned in list order.
  @Override
  public Single<List<Long>> insertPaymentMethods(final List<PaymentMethodDb> paymentMethodDbs) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPaymentMethodDb.insertAndReturnIdsList(paymentMethodDbs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Builds a PaymentDb from the cursor's current row without moving it. Column positions are
  // looked up by name, so the order of SELECT * does not matter. A column absent from the result
  // gives index -1, and its field stays null.
  @NonNull
  private PaymentDb __entityCursorConverter_comMelvizoDataPaymentsPaymentDb(@NonNull final Cursor cursor) {
    final PaymentDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(cursor, "paymentMethod");
    final int _cursorIndexOfCheckNumber = CursorUtil.getColumnIndex(cursor, "checkNumber");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndex(cursor, "paymentDate");
    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndex(cursor, "invoiceId");
    final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndex(cursor, "workOrderId");
    _entity = new PaymentDb();
    if (_cursorIndexOfId != -1) {
      // Checking isNull before getInt turns a NULL column into a null Integer instead of 0.
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.isNull(_cursorIndexOfLocalId) ? null : cursor.getString(_cursorIndexOfLocalId));
    }
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getString(_cursorIndexOfAmount));
    }
    if (_cursorIndexOfPaymentMethod != -1) {
      _entity.setPaymentMethod(cursor.isNull(_cursorIndexOfPaymentMethod) ? null : cursor.getString(_cursorIndexOfPaymentMethod));
    }
    if (_cursorIndexOfCheckNumber != -1) {
      _entity.setCheckNumber(cursor.isNull(_cursorIndexOfCheckNumber) ? null : cursor.getString(_cursorIndexOfCheckNumber));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfPaymentDate != -1) {
      _entity.setPaymentDate(cursor.isNull(_cursorIndexOfPaymentDate) ? null : cursor.getString(_cursorIndexOfPaymentDate));
    }
    if (_cursorIndexOfInvoiceId != -1) {
      _entity.setInvoiceId(cursor.isNull(_cursorIndexOfInvoiceId) ? null : cursor.getInt(_cursorIndexOfInvoiceId));
    }
    if (_cursorIndexOfWorkOrderId != -1) {
      _entity.setWorkOrderId(cursor.isNull(_cursorIndexOfWorkOrderId) ? null : cursor.getInt(_cursorIndexOfWorkOrderId));
    }
    return _entity;
  }

  // Called once per row by getPaymentMethods, so the three index lookups repeat for every row.
  @NonNull
  private PaymentMethodDb __entityCursorConverter_comMelvizoDataPaymentsPaymentsMethodsPaymentMethodDb(@NonNull final Cursor cursor) {
    final PaymentMethodDb _entity;
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customerId");
    _entity = new PaymentMethodDb();
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    if (_cursorIndexOfCustomerId != -1) {
      // customerId has no isNull check and is read through getInt directly, matching the unchecked
      // binding on insert.
      _entity.setCustomerId(cursor.getInt(_cursorIndexOfCustomerId));
    }
    return _entity;
  }

  // No type converters are needed because every field maps directly to an SQLite integer or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
