/*
 * Implements the inherited BaseDao operations against the `user` table through five statement
 * adapters, all built once in the constructor. Each adapter pairs an SQL string with a bind method
 * that maps UserDb's id, first name and last name to positional parameters, binding NULL for null
 * fields. Every write runs between beginTransaction and endTransaction on the shared RoomDatabase,
 * and setTransactionSuccessful is reached only if the adapter call returns, so an exception rolls
 * the write back. Methods returning Single defer the work until subscription and run it on the
 * subscriber's thread. The Sync methods run at once on the caller's thread.
 */
package com.melvizo.data.user;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Shared database; every adapter compiles its statement against it, and its transaction calls
  // bracket each write below.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by every insert except insertSyncWithoutReplace; a row whose
  // user_id already exists is replaced.
  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;

  // INSERT OR IGNORE adapter, used only by insertSyncWithoutReplace; a conflicting row is skipped
  // and its returned id is -1.
  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDbIgnore;

  // Deletes by primary key alone, so only the entity's id is bound.
  private final EntityDeletionOrUpdateAdapter<UserDb> __deletionAdapterOfUserDb;

  // UPDATE OR REPLACE adapter, shared by editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<UserDb> __updateAdapterOfUserDb;

  // UPDATE OR ABORT adapter, used only by update.
  private final EntityDeletionOrUpdateAdapter<UserDb> __updateAdapterOfUserDbAbort;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDb = new EntityInsertionAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`user_id`,`first_name`,`last_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDb entity) {
        // Indexes are 1-based and follow the column order in createQuery; for example UserDb(5,
        // "A", null) binds 5, 'A' and NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
      }
    };
    // Binds exactly like the replace adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfUserDbIgnore = new EntityInsertionAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user` (`user_id`,`first_name`,`last_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
      }
    };
    this.__deletionAdapterOfUserDb = new EntityDeletionOrUpdateAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user` WHERE `user_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // The id is bound twice: slot 1 rewrites user_id with its own value and slot 4 selects the row
    // in the WHERE clause.
    this.__updateAdapterOfUserDb = new EntityDeletionOrUpdateAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `user` SET `user_id` = ?,`first_name` = ?,`last_name` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        // With a null id the WHERE clause becomes user_id = NULL, which matches no row, so the
        // update reports 0.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUserDbAbort = new EntityDeletionOrUpdateAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `user` SET `user_id` = ?,`first_name` = ?,`last_name` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  // Emits the new row's id. Nothing runs until subscription, and each new subscription inserts
  // again.
  @Override
  public Single<Long> insert(final UserDb e) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserDb.insertAndReturnId(e);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits one id per element in list order; all rows share one transaction, so a failure partway
  // keeps none of them.
  @Override
  public Single<List<Long>> insert(final List<UserDb> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUserDb.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs on the calling thread; assertNotSuspendingTransaction fails fast if the call comes from
  // inside a suspending Room transaction.
  @Override
  public Long insertSync(final UserDb e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserDb.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<UserDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserDb.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Leaves existing rows untouched: inserting ids [1, 2] when 1 is already stored returns -1 for
  // it and a row id for 2.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<UserDb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserDbIgnore.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows removed, which is 0 when no row has the entity's id.
  @Override
  public Single<Integer> delete(final UserDb e) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfUserDb.handle(e);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the total rows removed across the whole list, all deleted in one transaction.
  @Override
  public Single<Integer> delete(final List<UserDb> e) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfUserDb.handleMultiple(e);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous UPDATE OR REPLACE that returns the number of rows changed, 0 when the id is null
  // or not stored.
  @Override
  public Integer editSync(final UserDb e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfUserDb.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // ABORT variant: a constraint violation ends the Single with an error and the transaction rolls
  // back.
  @Override
  public Single<Integer> update(final UserDb e) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfUserDbAbort.handle(e);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // REPLACE variant: a row that conflicts on a constraint is deleted so that this update can
  // proceed.
  @Override
  public Single<Integer> updateAndReplace(final UserDb e) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfUserDb.handle(e);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns an empty list because every bound value is a plain long or String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
