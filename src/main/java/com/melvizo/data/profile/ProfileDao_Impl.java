/*
 * Maps ProfileDb objects to and from the profile table through Room on SQLite. The constructor
 * builds five statement adapters: two inserts (replace or ignore on conflict), a delete by id, and
 * two updates (replace or abort on conflict). Every insert and update adapter binds the same
 * sixteen columns in the same order, storing booleans as 0/1 and flattening the role and feature
 * lists to strings through ListTypeConverter. Write methods come in two shapes: the
 * Single-returning ones run their transaction only when subscribed, and the Sync ones run at once
 * on the caller's thread. Both read methods run a one-row query, turn the first cursor row back
 * into a ProfileDb through the shared cursor converter, and report an empty result as an
 * EmptyResultSetException error.
 */
package com.melvizo.data.profile;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvizo.data.core.ListTypeConverter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the profile table. The profile table holds only the logged-in user's row
 * (logout clears every table), so getLoggedInProfile reads that single row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  // Database shared by every adapter and query; each write method begins, marks and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // Used by both insert and insertSync overloads; with OR REPLACE, inserting a profile whose id
  // already exists removes the old row and writes the new one in its place.
  private final EntityInsertionAdapter<ProfileDb> __insertionAdapterOfProfileDb;

  // Used only by insertSyncWithoutReplace; with OR IGNORE a conflicting row is left untouched, and
  // SQLite reports no row inserted, which shows up as -1 in the returned id list.
  private final EntityInsertionAdapter<ProfileDb> __insertionAdapterOfProfileDb_1;

  // Shared by both delete overloads; matches on id alone, so the other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<ProfileDb> __deletionAdapterOfProfileDb;

  // OR REPLACE update, shared by editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<ProfileDb> __updateAdapterOfProfileDb;

  // OR ABORT update, used only by update; a constraint conflict aborts the statement and the
  // exception reaches the caller.
  private final EntityDeletionOrUpdateAdapter<ProfileDb> __updateAdapterOfProfileDb_1;

  // Only stores the database and builds the adapter objects; no SQL runs here.
  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileDb = new EntityInsertionAdapter<ProfileDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this list fixes bind indices 1 to 16 below; adding or moving a
        // column means changing the SQL and every bind call together.
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`avatar`,`trackable`,`customer_access`,`manual_device_scan`,`roles`,`apiKey`,`email`,`stripe_pk`,`subscription`,`features`,`payment_gateway`,`mobile_production_value`,`mobile_reschedule`,`mobile_edit_device_details`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileDb entity) {
        // Each nullable field binds SQL NULL explicitly, because bindString and bindLong do not
        // accept a null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as
        // true.
        final int _tmp_4 = entity.isTrackable() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.isCustomerAccess() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.isManualDeviceScan() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        // The roles list goes through ListTypeConverter as one string; if the converter returns
        // null the column gets NULL, and reading passes that NULL back into
        // ListTypeConverter.toList.
        final String _tmp_7 = ListTypeConverter.toString(entity.getRoles());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApiKey());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getStripePk() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStripePk());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubscription());
        }
        // Features are flattened the same way as roles, through the same converter.
        final String _tmp_12 = ListTypeConverter.toString(entity.getFeatures());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        if (entity.getPaymentGateway() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentGateway());
        }
        final int _tmp_14 = entity.isMobileProductionValue() ? 1 : 0;
        statement.bindLong(14, _tmp_14);
        final int _tmp_15 = entity.isMobileReschedule() ? 1 : 0;
        statement.bindLong(15, _tmp_15);
        final int _tmp_16 = entity.isMobileEditDeviceDetails() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
      }
    };
    this.__insertionAdapterOfProfileDb_1 = new EntityInsertionAdapter<ProfileDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bindings as the replacing insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `profile` (`id`,`name`,`avatar`,`trackable`,`customer_access`,`manual_device_scan`,`roles`,`apiKey`,`email`,`stripe_pk`,`subscription`,`features`,`payment_gateway`,`mobile_production_value`,`mobile_reschedule`,`mobile_edit_device_details`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        final int _tmp_4 = entity.isTrackable() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.isCustomerAccess() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.isManualDeviceScan() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final String _tmp_7 = ListTypeConverter.toString(entity.getRoles());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApiKey());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getStripePk() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStripePk());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubscription());
        }
        final String _tmp_12 = ListTypeConverter.toString(entity.getFeatures());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        if (entity.getPaymentGateway() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentGateway());
        }
        final int _tmp_14 = entity.isMobileProductionValue() ? 1 : 0;
        statement.bindLong(14, _tmp_14);
        final int _tmp_15 = entity.isMobileReschedule() ? 1 : 0;
        statement.bindLong(15, _tmp_15);
        final int _tmp_16 = entity.isMobileEditDeviceDetails() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
      }
    };
    this.__deletionAdapterOfProfileDb = new EntityDeletionOrUpdateAdapter<ProfileDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind index 1 is the entity's id, set in bind below.
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileDb entity) {
        // A null id binds NULL, and id = NULL never matches in SQL, so the delete affects 0 rows.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfProfileDb = new EntityDeletionOrUpdateAdapter<ProfileDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice: index 1 sets it and index 17 selects the row in WHERE. The update
        // never moves a row to another id, because both positions get the same value.
        return "UPDATE OR REPLACE `profile` SET `id` = ?,`name` = ?,`avatar` = ?,`trackable` = ?,`customer_access` = ?,`manual_device_scan` = ?,`roles` = ?,`apiKey` = ?,`email` = ?,`stripe_pk` = ?,`subscription` = ?,`features` = ?,`payment_gateway` = ?,`mobile_production_value` = ?,`mobile_reschedule` = ?,`mobile_edit_device_details` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        final int _tmp_4 = entity.isTrackable() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.isCustomerAccess() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.isManualDeviceScan() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final String _tmp_7 = ListTypeConverter.toString(entity.getRoles());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApiKey());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getStripePk() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStripePk());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubscription());
        }
        final String _tmp_12 = ListTypeConverter.toString(entity.getFeatures());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        if (entity.getPaymentGateway() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentGateway());
        }
        final int _tmp_14 = entity.isMobileProductionValue() ? 1 : 0;
        statement.bindLong(14, _tmp_14);
        final int _tmp_15 = entity.isMobileReschedule() ? 1 : 0;
        statement.bindLong(15, _tmp_15);
        final int _tmp_16 = entity.isMobileEditDeviceDetails() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        // A null id here makes the WHERE clause match nothing, so the update changes 0 rows and
        // inserts nothing.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
    this.__updateAdapterOfProfileDb_1 = new EntityDeletionOrUpdateAdapter<ProfileDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement as the replace update except for OR ABORT: a uniqueness conflict fails
        // the update instead of deleting the other row.
        return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`avatar` = ?,`trackable` = ?,`customer_access` = ?,`manual_device_scan` = ?,`roles` = ?,`apiKey` = ?,`email` = ?,`stripe_pk` = ?,`subscription` = ?,`features` = ?,`payment_gateway` = ?,`mobile_production_value` = ?,`mobile_reschedule` = ?,`mobile_edit_device_details` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileDb entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        final int _tmp_4 = entity.isTrackable() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.isCustomerAccess() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        final int _tmp_6 = entity.isManualDeviceScan() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final String _tmp_7 = ListTypeConverter.toString(entity.getRoles());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getApiKey());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getStripePk() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStripePk());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubscription());
        }
        final String _tmp_12 = ListTypeConverter.toString(entity.getFeatures());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_12);
        }
        if (entity.getPaymentGateway() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaymentGateway());
        }
        final int _tmp_14 = entity.isMobileProductionValue() ? 1 : 0;
        statement.bindLong(14, _tmp_14);
        final int _tmp_15 = entity.isMobileReschedule() ? 1 : 0;
        statement.bindLong(15, _tmp_15);
        final int _tmp_16 = entity.isMobileEditDeviceDetails() ? 1 : 0;
        statement.bindLong(16, _tmp_16);
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
  }

  // Deferred: nothing is written until the Single is subscribed, and each new subscription runs
  // the insert again. The result is the row id that insertAndReturnId reports.
  @Override
  public Single<Long> insert(final ProfileDb entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally. If the insert
        // throws, endTransaction in finally rolls it back and the exception becomes the Single's
        // error.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProfileDb.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All rows are inserted in one transaction, so a failure on any row rolls back the rest. The id
  // list follows the order of the input list.
  @Override
  public Single<List<Long>> insert(final List<ProfileDb> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfProfileDb.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once and blocks the caller. assertNotSuspendingTransaction throws if this is called
  // inside a Room suspending transaction.
  @Override
  public Long insertSync(final ProfileDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfProfileDb.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the single-entity insertSync, but over the whole list in one transaction; ids come
  // back in input order.
  @Override
  public List<Long> insertSync(final List<ProfileDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProfileDb.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous insert that skips rows whose key already exists instead of replacing them. For
  // example, with id 5 already stored, inserting ids 5 and 6 returns -1 for 5 and the new row id
  // for 6.
  @Override
  public List<Long> insertSyncWithoutReplace(final List<ProfileDb> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProfileDb_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the number of rows removed, which is 0 when no row has the entity's id.
  @Override
  public Single<Integer> delete(final ProfileDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfProfileDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple deletes each entity in turn inside the one transaction and adds up the affected
  // counts. For example, two entities of which only one exists emit 1.
  @Override
  public Single<Integer> delete(final List<ProfileDb> entities) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfProfileDb.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Synchronous OR REPLACE update. It returns the number of rows changed, 0 when the id is absent,
  // and never inserts a missing profile.
  @Override
  public Integer editSync(final ProfileDb entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfProfileDb.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred OR ABORT update; emits the count of rows changed, or an error if a constraint is
  // violated.
  @Override
  public Single<Integer> update(final ProfileDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfProfileDb_1.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same statement as editSync but deferred until subscription. With OR REPLACE, a uniqueness
  // conflict deletes the other conflicting row rather than failing.
  @Override
  public Single<Integer> updateAndReplace(final ProfileDb entity) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfProfileDb.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // With no ORDER BY, SQLite decides which row LIMIT 1 returns if several rows exist.
  @Override
  public Single<ProfileDb> getLoggedInProfile() {
    final String _sql = "SELECT * FROM profile LIMIT 1";
    // Takes a query object from Room's shared pool with zero bind arguments; it is handed back in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // RxRoom.createSingle runs call on each subscription, and every subscription reuses the same
    // pooled query object.
    return RxRoom.createSingle(new Callable<ProfileDb>() {
      @Override
      @Nullable
      public ProfileDb call() throws Exception {
        // The false argument asks for the live cursor rather than a copy, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ProfileDb _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataProfileProfileDb(_cursor);
            } else {
              _result = null;
            }
            // A Single cannot emit null, so an empty table becomes an EmptyResultSetException
            // delivered as the Single's error. For example, subscribing after the table has been
            // cleared gives onError, not a null profile.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } finally {
            // The cursor is closed even when conversion or the empty-result check throws.
            _cursor.close();
          }
      }

      // The pooled query returns to the pool only when this callable is garbage collected, so it
      // stays held for as long as the Single is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // userId is bound once, when the Single is built; every subscription queries that same id, and a
  // missing id ends in EmptyResultSetException.
  @Override
  public Single<ProfileDb> findById(final long userId) {
    final String _sql = "SELECT * FROM profile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return RxRoom.createSingle(new Callable<ProfileDb>() {
      @Override
      @Nullable
      public ProfileDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ProfileDb _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comMelvizoDataProfileProfileDb(_cursor);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Looks up each column by name instead of assuming positions. A column the cursor lacks yields
  // -1 and is skipped, leaving that field at whatever value new ProfileDb() gives it.
  @NonNull
  private ProfileDb __entityCursorConverter_comMelvizoDataProfileProfileDb(@NonNull final Cursor cursor) {
    final ProfileDb _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfTrackable = CursorUtil.getColumnIndex(cursor, "trackable");
    final int _cursorIndexOfCustomerAccess = CursorUtil.getColumnIndex(cursor, "customer_access");
    final int _cursorIndexOfManualDeviceScan = CursorUtil.getColumnIndex(cursor, "manual_device_scan");
    final int _cursorIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndex(cursor, "apiKey");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfStripePk = CursorUtil.getColumnIndex(cursor, "stripe_pk");
    final int _cursorIndexOfSubscription = CursorUtil.getColumnIndex(cursor, "subscription");
    final int _cursorIndexOfFeatures = CursorUtil.getColumnIndex(cursor, "features");
    final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndex(cursor, "payment_gateway");
    final int _cursorIndexOfMobileProductionValue = CursorUtil.getColumnIndex(cursor, "mobile_production_value");
    final int _cursorIndexOfMobileReschedule = CursorUtil.getColumnIndex(cursor, "mobile_reschedule");
    final int _cursorIndexOfMobileEditDeviceDetails = CursorUtil.getColumnIndex(cursor, "mobile_edit_device_details");
    _entity = new ProfileDb();
    if (_cursorIndexOfId != -1) {
      // The id is read with getInt and boxed; a NULL column becomes a null id.
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfAvatar != -1) {
      _entity.setAvatar(cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar));
    }
    if (_cursorIndexOfTrackable != -1) {
      // The boolean columns skip the isNull check; on Android's SQLite cursor a NULL reads as 0,
      // which becomes false.
      _entity.setTrackable(cursor.getInt(_cursorIndexOfTrackable) != 0);
    }
    if (_cursorIndexOfCustomerAccess != -1) {
      _entity.setCustomerAccess(cursor.getInt(_cursorIndexOfCustomerAccess) != 0);
    }
    if (_cursorIndexOfManualDeviceScan != -1) {
      _entity.setManualDeviceScan(cursor.getInt(_cursorIndexOfManualDeviceScan) != 0);
    }
    if (_cursorIndexOfRoles != -1) {
      // NULL is passed through to ListTypeConverter.toList, so whatever list that returns for null
      // is what the entity receives.
      _entity.setRoles(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfRoles) ? null : cursor.getString(_cursorIndexOfRoles)));
    }
    if (_cursorIndexOfApiKey != -1) {
      _entity.setApiKey(cursor.isNull(_cursorIndexOfApiKey) ? null : cursor.getString(_cursorIndexOfApiKey));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfStripePk != -1) {
      _entity.setStripePk(cursor.isNull(_cursorIndexOfStripePk) ? null : cursor.getString(_cursorIndexOfStripePk));
    }
    if (_cursorIndexOfSubscription != -1) {
      _entity.setSubscription(cursor.isNull(_cursorIndexOfSubscription) ? null : cursor.getString(_cursorIndexOfSubscription));
    }
    if (_cursorIndexOfFeatures != -1) {
      _entity.setFeatures(ListTypeConverter.toList(cursor.isNull(_cursorIndexOfFeatures) ? null : cursor.getString(_cursorIndexOfFeatures)));
    }
    if (_cursorIndexOfPaymentGateway != -1) {
      _entity.setPaymentGateway(cursor.isNull(_cursorIndexOfPaymentGateway) ? null : cursor.getString(_cursorIndexOfPaymentGateway));
    }
    if (_cursorIndexOfMobileProductionValue != -1) {
      _entity.setMobileProductionValue(cursor.getInt(_cursorIndexOfMobileProductionValue) != 0);
    }
    if (_cursorIndexOfMobileReschedule != -1) {
      _entity.setMobileReschedule(cursor.getInt(_cursorIndexOfMobileReschedule) != 0);
    }
    if (_cursorIndexOfMobileEditDeviceDetails != -1) {
      _entity.setMobileEditDeviceDetails(cursor.getInt(_cursorIndexOfMobileEditDeviceDetails) != 0);
    }
    return _entity;
  }

  // Empty because ListTypeConverter is only called through static methods here, so Room has no
  // converter instances to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
