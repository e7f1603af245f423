/*
 * Persists InvoiceDb rows in the `invoice` table through five prepared-statement adapters:
 * replacing insert, ignoring insert, delete by id, replacing update and aborting update. Each
 * adapter's bind method maps the twenty InvoiceDb properties to positional parameters in the exact
 * column order of its SQL. Nullable values become NULL, and booleans become 1 or 0.
 * Single-returning methods do nothing until subscribed. The Sync methods run on the calling
 * thread. Every write opens its own transaction on the shared database and marks it successful
 * only after the adapter returns. insertInvoiceWithRelations wraps the parent class's multi-table
 * insert in one outer transaction.
 */
package com.melvizo.data.invoices;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.domain.invoices.Invoice;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends InvoiceDao {
  // Shared database handle; every method below begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Used by insert, insertSync and, through the superclass, insertInvoiceWithRelations. On an id
  // conflict, SQLite deletes the existing row and writes the new one.
  private final EntityInsertionAdapter<InvoiceDb> __insertionAdapterOfInvoiceDb;

  // Used only by insertSyncWithoutReplace; a row whose id already exists is skipped rather than
  // overwritten.
  private final EntityInsertionAdapter<InvoiceDb> __insertionAdapterOfInvoiceDb_1;

  // Backs both delete methods and matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<InvoiceDb> __deletionAdapterOfInvoiceDb;

  // Backs editSync and updateAndReplace. If the new values clash with another row's uniqueness
  // constraint, that other row is removed.
  private final EntityDeletionOrUpdateAdapter<InvoiceDb> __updateAdapterOfInvoiceDb;

  // Backs update only. A constraint conflict makes the statement fail, so the surrounding
  // transaction is rolled back and the Single emits an error.
  private final EntityDeletionOrUpdateAdapter<InvoiceDb> __updateAdapterOfInvoiceDb_1;

  // super(__db) runs first, so the line-item and payment DAOs are already fetched from the same
  // database before any adapter exists.
  public InvoiceDao_Impl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfInvoiceDb = new EntityInsertionAdapter<InvoiceDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `invoice` (`id`,`createdAt`,`updatedAt`,`approved`,`invoiceNumber`,`taxAmount`,`total`,`discount`,`discountAmount`,`callback`,`dueDate`,`paidAmount`,`paidDate`,`status`,`customerId`,`customerName`,`serviceLocationId`,`serviceLocationName`,`dueAmount`,`workOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvoiceDb value) {
        // The id is a primitive bound unconditionally, so this insert never stores a NULL id;
        // every following index must match the column order in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        // approved is a nullable Boolean with three states: null stores NULL, true stores 1 and
        // false stores 0.
        final Integer _tmp;
        if (value.getApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // invoiceNumber and discount are bound with no null check, so their getters are expected
        // to return primitives.
        stmt.bindLong(5, value.getInvoiceNumber());
        if (value.getTaxAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaxAmount());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal());
        }
        stmt.bindLong(8, value.getDiscount());
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiscountAmount());
        }
        // Unlike approved, callback is a primitive boolean and can't be NULL; false is stored as
        // 0.
        final int _tmp_1 = value.isCallback() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getDueDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDueDate());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaidAmount());
        }
        if (value.getPaidDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // Numeric ids such as customerId, serviceLocationId and workOrderId are bound as longs
        // when present and as NULL otherwise.
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getServiceLocationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceLocationId());
        }
        if (value.getServiceLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServiceLocationName());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueAmount());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWorkOrderId());
        }
      }
    };
    this.__insertionAdapterOfInvoiceDb_1 = new EntityInsertionAdapter<InvoiceDb>(__db) {
      @Override
      protected String createQuery() {
        // The binding below is identical to the replacing adapter; only the conflict clause in
        // this SQL differs.
        return "INSERT OR IGNORE INTO `invoice` (`id`,`createdAt`,`updatedAt`,`approved`,`invoiceNumber`,`taxAmount`,`total`,`discount`,`discountAmount`,`callback`,`dueDate`,`paidAmount`,`paidDate`,`status`,`customerId`,`customerName`,`serviceLocationId`,`serviceLocationName`,`dueAmount`,`workOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvoiceDb value) {
        // Parameter positions must stay aligned with the column list above, exactly as in the
        // replacing adapter.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        final Integer _tmp;
        if (value.getApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getInvoiceNumber());
        if (value.getTaxAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaxAmount());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal());
        }
        stmt.bindLong(8, value.getDiscount());
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiscountAmount());
        }
        final int _tmp_1 = value.isCallback() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getDueDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDueDate());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaidAmount());
        }
        if (value.getPaidDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getServiceLocationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceLocationId());
        }
        if (value.getServiceLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServiceLocationName());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueAmount());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWorkOrderId());
        }
      }
    };
    this.__deletionAdapterOfInvoiceDb = new EntityDeletionOrUpdateAdapter<InvoiceDb>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used to find the row, so the other fields of the passed object have no
        // effect on what is deleted.
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvoiceDb value) {
        // If no row has this id, the statement affects zero rows and the caller gets 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInvoiceDb = new EntityDeletionOrUpdateAdapter<InvoiceDb>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: SET `id` takes parameter 1 and WHERE `id` takes parameter 21. Both
        // are bound from the same getter, so the row is found by its own id and keeps it.
        return "UPDATE OR REPLACE `invoice` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`approved` = ?,`invoiceNumber` = ?,`taxAmount` = ?,`total` = ?,`discount` = ?,`discountAmount` = ?,`callback` = ?,`dueDate` = ?,`paidAmount` = ?,`paidDate` = ?,`status` = ?,`customerId` = ?,`customerName` = ?,`serviceLocationId` = ?,`serviceLocationName` = ?,`dueAmount` = ?,`workOrderId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvoiceDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        final Integer _tmp;
        if (value.getApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getInvoiceNumber());
        if (value.getTaxAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaxAmount());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal());
        }
        stmt.bindLong(8, value.getDiscount());
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiscountAmount());
        }
        final int _tmp_1 = value.isCallback() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getDueDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDueDate());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaidAmount());
        }
        if (value.getPaidDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getServiceLocationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceLocationId());
        }
        if (value.getServiceLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServiceLocationName());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueAmount());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWorkOrderId());
        }
        // Parameter 21 feeds the WHERE clause. Passing an object whose id has no row updates
        // nothing and yields 0.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__updateAdapterOfInvoiceDb_1 = new EntityDeletionOrUpdateAdapter<InvoiceDb>(__db) {
      @Override
      protected String createQuery() {
        // Same statement as the replacing update, but a constraint conflict aborts this statement
        // instead of deleting the conflicting row.
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`approved` = ?,`invoiceNumber` = ?,`taxAmount` = ?,`total` = ?,`discount` = ?,`discountAmount` = ?,`callback` = ?,`dueDate` = ?,`paidAmount` = ?,`paidDate` = ?,`status` = ?,`customerId` = ?,`customerName` = ?,`serviceLocationId` = ?,`serviceLocationName` = ?,`dueAmount` = ?,`workOrderId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InvoiceDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        final Integer _tmp;
        if (value.getApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getInvoiceNumber());
        if (value.getTaxAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaxAmount());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal());
        }
        stmt.bindLong(8, value.getDiscount());
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiscountAmount());
        }
        final int _tmp_1 = value.isCallback() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getDueDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDueDate());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaidAmount());
        }
        if (value.getPaidDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getServiceLocationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceLocationId());
        }
        if (value.getServiceLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServiceLocationName());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueAmount());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWorkOrderId());
        }
        // The WHERE id again comes from the same object, so an update can't move a row to a
        // different id.
        stmt.bindLong(21, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insert(final InvoiceDb model) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The work runs inside the callable, so the transaction opens only when the Single is
        // subscribed, on whatever scheduler the subscriber chose.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row. With the replacing insert, this is still
          // a valid id when an existing row was overwritten.
          long _result = __insertionAdapterOfInvoiceDb.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final List<InvoiceDb> model) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list. One failing element throws before
          // setTransactionSuccessful, so the whole batch is rolled back.
          List<Long> _result = __insertionAdapterOfInvoiceDb.insertAndReturnIdsList(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertSync(final InvoiceDb model) {
    // Fails fast if called inside a suspending (coroutine) transaction, which these blocking calls
    // can't join; otherwise the insert runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoiceDb.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<InvoiceDb> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty input list gives an empty id list and writes nothing.
      List<Long> _result = __insertionAdapterOfInvoiceDb.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSyncWithoutReplace(final List<InvoiceDb> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ignoring adapter, so rows whose id already exists are left untouched, and their
      // entries in the returned list are -1 instead of a row id.
      List<Long> _result = __insertionAdapterOfInvoiceDb_1.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final InvoiceDb model) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at zero and is incremented by the number of rows the delete affected, so a
        // missing row reports 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfInvoiceDb.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<InvoiceDb> model) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected counts. Deleting
          // ids 3 and 7 where only 3 exists returns 1.
          _total +=__deletionAdapterOfInvoiceDb.handleMultiple(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Integer editSync(final InvoiceDb model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Despite the name, editSync uses the replacing update adapter, not the aborting one that
      // update uses, and it blocks the calling thread.
      _total +=__updateAdapterOfInvoiceDb.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final InvoiceDb model) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A conflict here throws inside the transaction; the finally block ends it without
          // success, so nothing is written.
          _total +=__updateAdapterOfInvoiceDb_1.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAndReplace(final InvoiceDb model) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Same replacing update as editSync, but deferred and returned as a Single.
          _total +=__updateAdapterOfInvoiceDb.handle(model);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertInvoiceWithRelations(final Invoice invoice, final int workOrderId) {
    // The outer transaction spans the invoice, line-item and payment inserts. Each nested
    // insertSync begins its own transaction, and those nest inside this one, so a failure in any
    // of them rolls back all three tables.
    __db.beginTransaction();
    try {
      // Delegates to InvoiceDao's implementation. That method calls this class's insertSync for
      // the invoice row and the sibling DAOs for child rows.
      Long _result = InvoiceDao_Impl.super.insertInvoiceWithRelations(invoice, workOrderId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column is bound with built-in string, long or null calls,
  // and the booleans are converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
