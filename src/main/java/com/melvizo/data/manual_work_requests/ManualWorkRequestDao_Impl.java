/*
 * Implements ManualWorkRequestDao against a Room database, mapping ManualWorkRequestDb to the
 * columns id, className, uniqueName and data of manual_work_request. The constructor prepares one
 * adapter or shared statement per SQL form. Every write method runs its statement inside a
 * transaction that is marked successful only after the statement returns, so an exception rolls
 * the write back. Methods returning Single defer all database work until subscription, while the
 * Sync methods and deleteAll run at once on the calling thread. getAllWorkRequests reads each row
 * back through a cursor into a new entity.
 */
package com.melvizo.data.manual_work_requests;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualWorkRequestDao_Impl extends ManualWorkRequestDao {
  // All adapters and shared statements are bound to this database, and every transaction here is
  // begun and ended on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter behind both insert and both insertSync overloads: a row that
  // conflicts on a unique key is replaced by the new one.
  private final EntityInsertionAdapter<ManualWorkRequestDb> __insertionAdapterOfManualWorkRequestDb;

  // INSERT OR IGNORE adapter used only by insertSyncWithoutReplace: a conflicting entity is
  // skipped and the existing row stays as it was.
  private final EntityInsertionAdapter<ManualWorkRequestDb> __insertionAdapterOfManualWorkRequestDb_1;

  // Deletes by primary key, so only the entity's id matters.
  private final EntityDeletionOrUpdateAdapter<ManualWorkRequestDb> __deletionAdapterOfManualWorkRequestDb;

  // UPDATE OR REPLACE adapter shared by editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<ManualWorkRequestDb> __updateAdapterOfManualWorkRequestDb;

  // UPDATE OR ABORT adapter used only by update: a constraint conflict fails the statement and
  // surfaces as an error.
  private final EntityDeletionOrUpdateAdapter<ManualWorkRequestDb> __updateAdapterOfManualWorkRequestDb_1;

  // Shared statements are compiled once and handed out through acquire and release, which is why
  // every user releases them in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUniqueName;

  // Builds all adapters up front so each call only binds values and executes.
  public ManualWorkRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualWorkRequestDb = new EntityInsertionAdapter<ManualWorkRequestDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, the value that makes SQLite assign a fresh key
        // to an integer primary key; any other id is inserted as given. Example: id 0 creates a
        // new row, while id 7 replaces any existing row 7.
        return "INSERT OR REPLACE INTO `manual_work_request` (`id`,`className`,`uniqueName`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Positions follow the column list. Nullable strings and the blob get an explicit bindNull,
      // since bindString and bindBlob do not accept null values.
      @Override
      protected void bind(SupportSQLiteStatement statement, ManualWorkRequestDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassName());
        }
        if (entity.getUniqueName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUniqueName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getData());
        }
      }
    };
    this.__insertionAdapterOfManualWorkRequestDb_1 = new EntityInsertionAdapter<ManualWorkRequestDb>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `manual_work_request` (`id`,`className`,`uniqueName`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ManualWorkRequestDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassName());
        }
        if (entity.getUniqueName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUniqueName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getData());
        }
      }
    };
    this.__deletionAdapterOfManualWorkRequestDb = new EntityDeletionOrUpdateAdapter<ManualWorkRequestDb>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses id alone, so the other fields of the passed entity have no effect
        // on which row goes.
        return "DELETE FROM `manual_work_request` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ManualWorkRequestDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfManualWorkRequestDb = new EntityDeletionOrUpdateAdapter<ManualWorkRequestDb>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice: position 1 sets it and position 5 picks the row, so the key never
        // changes. With REPLACE, a uniqueness clash with another row removes that other row
        // instead of failing.
        return "UPDATE OR REPLACE `manual_work_request` SET `id` = ?,`className` = ?,`uniqueName` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ManualWorkRequestDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassName());
        }
        if (entity.getUniqueName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUniqueName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getData());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfManualWorkRequestDb_1 = new EntityDeletionOrUpdateAdapter<ManualWorkRequestDb>(__db) {
      @Override
      protected String createQuery() {
        // With ABORT, a uniqueness clash fails the update rather than removing the other row.
        return "UPDATE OR ABORT `manual_work_request` SET `id` = ?,`className` = ?,`uniqueName` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ManualWorkRequestDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassName());
        }
        if (entity.getUniqueName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUniqueName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getData());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manual_work_request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUniqueName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is filled with the uniqueName argument on each deleteByUniqueName call.
        final String _query = "DELETE FROM manual_work_request WHERE uniqueName = ?";
        return _query;
      }
    };
  }

  // Single variants put all work in fromCallable, so nothing touches the database until
  // subscription and each new subscription runs the insert again.
  @Override
  public Single<Long> insert(final ManualWorkRequestDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted or replacing row.
          Long _result = __insertionAdapterOfManualWorkRequestDb.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The whole list is inserted in one transaction, so a failure partway rolls back every row in
  // it.
  @Override
  public Single<List<Long>> insert(final List<ManualWorkRequestDb> entityList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back one per entity, in list order.
          List<Long> _result = __insertionAdapterOfManualWorkRequestDb.insertAndReturnIdsList(entityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous form of insert; it blocks the calling thread until the transaction ends.
  @Override
  public Long insertSync(final ManualWorkRequestDb entity) {
    // Room throws here if a suspending transaction is active, because this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfManualWorkRequestDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<ManualWorkRequestDb> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfManualWorkRequestDb.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list insertSync except that clashing entities are ignored rather than replacing
  // existing rows.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<ManualWorkRequestDb> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfManualWorkRequestDb_1.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The transaction wraps a single statement, giving it the same commit and rollback handling as
  // the list variant.
  @Override
  public Single<Integer> delete(final ManualWorkRequestDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the rows affected: 1 when a row with that id existed, 0 otherwise.
          _total +=__deletionAdapterOfManualWorkRequestDb.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<ManualWorkRequestDb> entityList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple sums the rows deleted per entity; for example three entities of which
          // two exist in the table give 2.
          _total +=__deletionAdapterOfManualWorkRequestDb.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the REPLACE update at once on the calling thread and returns the changed row count, 0
  // when no row has the entity's id.
  @Override
  public Integer editSync(final ManualWorkRequestDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfManualWorkRequestDb.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final ManualWorkRequestDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Uses the ABORT adapter; the count is 1 when a row with that id was updated and 0 when
          // none matched.
          _total +=__updateAdapterOfManualWorkRequestDb_1.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same REPLACE behaviour as editSync, but deferred until subscription.
  @Override
  public Single<Integer> updateAndReplace(final ManualWorkRequestDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfManualWorkRequestDb.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteByUniqueName(final String uniqueName) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring and binding inside the callable means the shared statement is held only while
        // the Single executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniqueName.acquire();
        int _argIndex = 1;
        // A null uniqueName binds NULL, and since uniqueName = NULL is never true in SQL, no row
        // is deleted and the result is 0.
        if (uniqueName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uniqueName);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, e.g. 2 when two requests
            // share the name.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUniqueName.release(_stmt);
        }
      }
    });
  }

  // RxRoom.createSingle runs the query on subscription; an empty table yields an empty list rather
  // than an error.
  @Override
  public Single<List<ManualWorkRequestDb>> getAllWorkRequests() {
    final String _sql = "SELECT * FROM manual_work_request";
    // The query has no parameters, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ManualWorkRequestDb>>() {
      @Override
      public List<ManualWorkRequestDb> call() throws Exception {
        // Columns are found by name, so the mapping does not depend on column order, and a missing
        // column throws before any row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // The list is presized to the cursor's row count.
          final List<ManualWorkRequestDb> _result = new ArrayList<ManualWorkRequestDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManualWorkRequestDb _item;
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // ManualWorkRequestDb is built from className alone; id, uniqueName and data are
            // filled in afterwards through setters.
            _item = new ManualWorkRequestDb(_tmpClassName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUniqueName;
            if (_cursor.isNull(_cursorIndexOfUniqueName)) {
              _tmpUniqueName = null;
            } else {
              _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
            }
            _item.setUniqueName(_tmpUniqueName);
            final byte[] _tmpData;
            // Each nullable column is checked with isNull first, so a NULL in the table becomes a
            // null field.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getBlob(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized, not after each run, so
      // repeated subscriptions reuse the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every field maps directly to an int, String or byte
  // array column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
