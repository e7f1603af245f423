/*
 * Writes, deletes and reads service technician rows in a Room database, and attaches each
 * technician's linked user row when reading. Each write runs through one of the adapters or the
 * shared delete statement built in the constructor, inside a transaction begun and ended on the
 * shared database. Methods returning Single defer that work until subscription, while the *Sync
 * methods run at once on the calling thread. getAll emits a fresh list whenever the user or
 * service_technician tables change; it reads technicians first, then loads their users with one
 * batched IN query keyed by user id.
 */
package com.melvizo.data.service_technicians;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvizo.data.user.UserDb;
import com.melvizo.domain.service_technicians.ServiceTechnician;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceTechnicianDao_Impl extends ServiceTechnicianDao {
  // Database that every adapter, statement and query in this class runs against; each transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  // Insert adapter whose OR REPLACE clause overwrites a row that conflicts on a constraint; the
  // single and list insert methods use it.
  private final EntityInsertionAdapter<ServiceTechnicianDb> __insertionAdapterOfServiceTechnicianDb;

  // Insert adapter whose OR IGNORE clause leaves a conflicting row as it is and skips the new one;
  // only insertSyncWithoutReplace uses it.
  private final EntityInsertionAdapter<ServiceTechnicianDb> __insertionAdapterOfServiceTechnicianDb_1;

  // Insert adapter for user rows that replaces a row on conflict; only insertUsersSync uses it.
  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;

  // Delete adapter that matches a row by id alone, so the other fields of the passed object play
  // no part.
  private final EntityDeletionOrUpdateAdapter<ServiceTechnicianDb> __deletionAdapterOfServiceTechnicianDb;

  // Update adapter with OR REPLACE: a constraint conflict deletes the conflicting row instead of
  // failing; editSync and updateAndReplace use it.
  private final EntityDeletionOrUpdateAdapter<ServiceTechnicianDb> __updateAdapterOfServiceTechnicianDb;

  // Update adapter with OR ABORT: a constraint conflict fails the statement and throws, so the
  // surrounding transaction is rolled back; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ServiceTechnicianDb> __updateAdapterOfServiceTechnicianDb_1;

  // Single DELETE statement that deleteAll reuses across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceTechnicianDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceTechnicianDb = new EntityInsertionAdapter<ServiceTechnicianDb>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `service_technician` (`id`,`name`,`active`,`service_technician_user_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceTechnicianDb value) {
        // A null boxed id is bound as SQL NULL, because unboxing it for bindLong would throw.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // Booleans are stored as 1 or 0; getAll reads any nonzero value back as true.
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUserId());
        }
      }
    };
    // Binds exactly like the replacing adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfServiceTechnicianDb_1 = new EntityInsertionAdapter<ServiceTechnicianDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_technician` (`id`,`name`,`active`,`service_technician_user_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceTechnicianDb value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUserId());
        }
      }
    };
    this.__insertionAdapterOfUserDb = new EntityInsertionAdapter<UserDb>(__db) {
      @Override
      protected String createQuery() {
        // Bind indexes 1 to 3 follow this column order: id, first name, last name.
        return "INSERT OR REPLACE INTO `user` (`user_id`,`first_name`,`last_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserDb value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
      }
    };
    this.__deletionAdapterOfServiceTechnicianDb = new EntityDeletionOrUpdateAdapter<ServiceTechnicianDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `service_technician` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceTechnicianDb value) {
        // With a null id, the clause becomes id = NULL, which matches no row, so handle reports 0
        // deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfServiceTechnicianDb = new EntityDeletionOrUpdateAdapter<ServiceTechnicianDb>(__db) {
      @Override
      protected String createQuery() {
        // The fifth parameter is the WHERE id, bound from the same getId as the first, so a row
        // keeps its id: for id 7 this runs SET id = 7 ... WHERE id = 7.
        return "UPDATE OR REPLACE `service_technician` SET `id` = ?,`name` = ?,`active` = ?,`service_technician_user_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceTechnicianDb value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUserId());
        }
        // A null id here makes the WHERE clause match nothing, so the update changes no row and
        // returns 0.
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    this.__updateAdapterOfServiceTechnicianDb_1 = new EntityDeletionOrUpdateAdapter<ServiceTechnicianDb>(__db) {
      @Override
      protected String createQuery() {
        // Same bindings as the replacing update; only the conflict clause differs.
        return "UPDATE OR ABORT `service_technician` SET `id` = ?,`name` = ?,`active` = ?,`service_technician_user_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ServiceTechnicianDb value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUserId());
        }
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_technician";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ServiceTechnicianDb technician) {
    // fromCallable runs the insert only when the Single is subscribed, on whatever scheduler the
    // subscriber chooses.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row.
          long _result = __insertionAdapterOfServiceTechnicianDb.insertAndReturnId(technician);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All rows go in under one transaction, so an exception from any of them rolls back the whole
  // list; the ids come back in input order.
  @Override
  public Single<List<Long>> insert(final List<ServiceTechnicianDb> technicians) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfServiceTechnicianDb.insertAndReturnIdsList(technicians);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertSync(final ServiceTechnicianDb technician) {
    // Room check run before blocking work starts on the calling thread; the later *Sync methods
    // begin the same way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServiceTechnicianDb.insertAndReturnId(technician);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<ServiceTechnicianDb> technicians) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServiceTechnicianDb.insertAndReturnIdsList(technicians);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insertSync for a list, but rows that conflict are skipped rather than replaced.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<ServiceTechnicianDb> technicians) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServiceTechnicianDb_1.insertAndReturnIdsList(technicians);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces user rows on conflict and returns no ids.
  @Override
  public void insertUsersSync(final List<UserDb> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDb.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows deleted, which is 0 if no row has the technician's id.
  @Override
  public Single<Integer> delete(final ServiceTechnicianDb technician) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfServiceTechnicianDb.handle(technician);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple deletes each item by id and sums the counts, all within one transaction.
  @Override
  public Single<Integer> delete(final List<ServiceTechnicianDb> technicians) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfServiceTechnicianDb.handleMultiple(technicians);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the replacing update at once on the caller's thread; updateAndReplace does the same work
  // deferred in a Single.
  @Override
  public Integer editSync(final ServiceTechnicianDb technician) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfServiceTechnicianDb.handle(technician);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the aborting update, so a conflict surfaces as an error on the Single rather than
  // removing another row.
  @Override
  public Single<Integer> update(final ServiceTechnicianDb technician) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfServiceTechnicianDb_1.handle(technician);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAndReplace(final ServiceTechnicianDb technician) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfServiceTechnicianDb.handle(technician);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Wraps the superclass logic in one transaction, so the inserts it makes commit or roll back
  // together.
  @Override
  public List<Long> insertServiceTechnicians(final List<ServiceTechnician> serviceTechnicians) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.insertServiceTechnicians(serviceTechnicians);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional wrapping as insertServiceTechnicians, around the superclass's non-replacing
  // variant.
  @Override
  public List<Long> insertServiceTechniciansWithoutReplace(
      final List<ServiceTechnician> serviceTechnicians) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.insertServiceTechniciansWithoutReplace(serviceTechnicians);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Result is the number of rows removed, 0 for an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<ServiceTechnicianAndUser>> getAll() {
    // Only technicians linked to a user are read.
    final String _sql = "SELECT * FROM service_technician WHERE service_technician_user_id IS NOT NULL";
    // Zero-argument query; it is released in finalize rather than after each run, because the
    // Flowable re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the query in a transaction; the two table names are the ones whose changes trigger
    // a new emission.
    return RxRoom.createFlowable(__db, true, new String[]{"user","service_technician"}, new Callable<List<ServiceTechnicianAndUser>>() {
      @Override
      public List<ServiceTechnicianAndUser> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_technician_user_id");
            // Keys are user ids; values stay null until the fetch below fills them from the user
            // table.
            final LongSparseArray<UserDb> _collectionUser = new LongSparseArray<UserDb>();
            // First pass collects the linked user ids; repeated ids collapse into one key, so each
            // user is queried once.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              }
              if (_tmpKey != null) {
                _collectionUser.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass reads every row again from the
            // start.
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserAscomMelvizoDataUserUserDb(_collectionUser);
            final List<ServiceTechnicianAndUser> _result = new ArrayList<ServiceTechnicianAndUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ServiceTechnicianDb _tmpServiceTechnician;
              // The technician object is null only when all four of its columns are null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfUserId)) {
                _tmpServiceTechnician = null;
              } else {
                _tmpServiceTechnician = new ServiceTechnicianDb();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _tmpServiceTechnician.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpServiceTechnician.setName(_tmpName);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                _tmpServiceTechnician.setActive(_tmpActive);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _tmpServiceTechnician.setUserId(_tmpUserId);
              }
              final UserDb _tmpUser;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              }
              // The user is null when the id has no matching user row, because the fetch leaves
              // that key's value null.
              if (_tmpKey_1 != null) {
                _tmpUser = _collectionUser.get(_tmpKey_1);
              } else {
                _tmpUser = null;
              }
              final ServiceTechnicianAndUser _item;
              _item = new ServiceTechnicianAndUser();
              _item.setServiceTechnician(_tmpServiceTechnician);
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so an exception while reading
            // rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, since the Flowable may
        // re-run it at any time before then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a plain type.
    return Collections.emptyList();
  }

  // Fills the map in place: each key with a matching user row gets a UserDb value, and keys
  // without one stay null.
  private void __fetchRelationshipuserAscomMelvizoDataUserUserDb(
      final LongSparseArray<UserDb> _map) {
    // An empty map issues no query, which also avoids building an empty IN () list.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite's bind parameter limit are split into smaller maps, and each one is
    // fetched by calling this method again; 1500 ids, for example, become at least two queries,
    // each within the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipuserAscomMelvizoDataUserUserDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id`,`first_name`,`last_name` FROM `user` WHERE `user_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, so 3 keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1, matching the placeholders in key order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no user_id column, the method returns and leaves the map unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose id is not a requested key are ignored.
          if (_map.containsKey(_tmpKey)) {
            final UserDb _item_1;
            _item_1 = new UserDb();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            // Replaces the key's null placeholder with the loaded user.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
