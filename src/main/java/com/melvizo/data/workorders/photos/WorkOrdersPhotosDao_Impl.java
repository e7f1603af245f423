/*
 * Implements the photo-attachment data access on top of Room, reading and writing
 * PhotoAttachmentDb rows in the photo_attachment table. The constructor builds the insert, delete
 * and update statement adapters and one shared update statement once, and the public methods reuse
 * them. Each write runs inside a database transaction that commits only if the statement finishes
 * without throwing. Methods returning Single or Flowable only describe the work, which runs when
 * subscribed. The blocking *Sync methods run on the caller's thread. The three queries map each
 * cursor row back into a PhotoAttachmentDb field by field.
 */
package com.melvizo.data.workorders.photos;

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
 * Concrete DAO whose every method works through the single RoomDatabase passed to the constructor
 * and the adapters created there; it holds no other state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrdersPhotosDao_Impl extends WorkOrdersPhotosDao {
  // Shared by every adapter, statement and query below; all transactions are begun and ended on
  // it, so the write methods here commit or roll back as whole units.
  private final RoomDatabase database;

  // Insert-or-replace adapter used by both insert overloads and both insertSync overloads; a row
  // clashing on a unique key is deleted and replaced by the new one.
  private final EntityInsertionAdapter<PhotoAttachmentDb> insertionAdapter;

  // Insert-or-ignore adapter used only by insertSyncWithoutReplace, where a row that would clash
  // with an existing key is skipped instead of overwriting it.
  private final EntityInsertionAdapter<PhotoAttachmentDb> insertIgnoreAdapter;

  // Deletes by primary key only, so only the id of the passed entity matters; both delete
  // overloads share it.
  private final EntityDeletionOrUpdateAdapter<PhotoAttachmentDb> deletionAdapter;

  // Update with REPLACE conflict handling, shared by editSync and updateAndReplace.
  private final EntityDeletionOrUpdateAdapter<PhotoAttachmentDb> updateOrReplaceAdapter;

  // Update with ABORT conflict handling, used only by update.
  private final EntityDeletionOrUpdateAdapter<PhotoAttachmentDb> updateOrAbortAdapter;

  // Reusable compiled statement for updatePhotoByLocalId; it must be acquired and released around
  // each use so the next call can reuse it.
  private final SharedSQLiteStatement updatePhotoByLocalIdStatement;

  public WorkOrdersPhotosDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PhotoAttachmentDb>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet given an id does not claim
        // key 0 and the database can assign one when id is an auto-assigned integer key. The nine
        // placeholders follow the column list, and bind below fills them in that order.
        return "INSERT OR REPLACE INTO `photo_attachment` (`id`,`attachmentFileName`,`attachmentContentType`,`comments`,`updatedAt`,`attachmentUrl`,`appointmentOccurrenceId`,`localPhotoPath`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoAttachmentDb entity) {
        // Nullable string fields are bound as NULL explicitly because binding a null string
        // through the Android statement API throws IllegalArgumentException; the two numeric
        // fields are bound directly.
        statement.bindLong(1, entity.getId());
        if (entity.getAttachmentFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttachmentFileName());
        }
        if (entity.getAttachmentContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentContentType());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getAttachmentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentUrl());
        }
        statement.bindLong(7, entity.getAppointmentOccurrenceId());
        if (entity.getLocalPhotoPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalPhotoPath());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<PhotoAttachmentDb>(database) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the replace adapter, but a constraint clash leaves the
        // existing row untouched and the insert reports no new row.
        return "INSERT OR IGNORE INTO `photo_attachment` (`id`,`attachmentFileName`,`attachmentContentType`,`comments`,`updatedAt`,`attachmentUrl`,`appointmentOccurrenceId`,`localPhotoPath`,`localId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoAttachmentDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAttachmentFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttachmentFileName());
        }
        if (entity.getAttachmentContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentContentType());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getAttachmentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentUrl());
        }
        statement.bindLong(7, entity.getAppointmentOccurrenceId());
        if (entity.getLocalPhotoPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalPhotoPath());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PhotoAttachmentDb>(database) {
      @Override
      protected String createQuery() {
        // A photo whose id matches no row deletes nothing and adds 0 to the caller's count, with
        // no error.
        return "DELETE FROM `photo_attachment` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoAttachmentDb entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateOrReplaceAdapter = new EntityDeletionOrUpdateAdapter<PhotoAttachmentDb>(database) {
      @Override
      protected String createQuery() {
        // If the new values clash with another row's unique constraint, SQLite deletes that other
        // row so this update can go through.
        return "UPDATE OR REPLACE `photo_attachment` SET `id` = ?,`attachmentFileName` = ?,`attachmentContentType` = ?,`comments` = ?,`updatedAt` = ?,`attachmentUrl` = ?,`appointmentOccurrenceId` = ?,`localPhotoPath` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoAttachmentDb entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAttachmentFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttachmentFileName());
        }
        if (entity.getAttachmentContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentContentType());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getAttachmentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentUrl());
        }
        statement.bindLong(7, entity.getAppointmentOccurrenceId());
        if (entity.getLocalPhotoPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalPhotoPath());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
        // Parameter 10 is the WHERE key, bound to the same id as parameter 1, so the row is found
        // by its current id and the id column is rewritten with the value it already has; this
        // adapter cannot move a row to a new id.
        statement.bindLong(10, entity.getId());
      }
    };
    this.updateOrAbortAdapter = new EntityDeletionOrUpdateAdapter<PhotoAttachmentDb>(database) {
      @Override
      protected String createQuery() {
        // Unlike the replace variant, a constraint clash here makes the statement fail with an
        // exception, and its changes are undone; through update() that reaches subscribers as an
        // error.
        return "UPDATE OR ABORT `photo_attachment` SET `id` = ?,`attachmentFileName` = ?,`attachmentContentType` = ?,`comments` = ?,`updatedAt` = ?,`attachmentUrl` = ?,`appointmentOccurrenceId` = ?,`localPhotoPath` = ?,`localId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoAttachmentDb entity) {
        // Binding mirrors the replace adapter exactly, including the repeated id at index 10 as
        // the WHERE key.
        statement.bindLong(1, entity.getId());
        if (entity.getAttachmentFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttachmentFileName());
        }
        if (entity.getAttachmentContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttachmentContentType());
        }
        if (entity.getComments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComments());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getAttachmentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentUrl());
        }
        statement.bindLong(7, entity.getAppointmentOccurrenceId());
        if (entity.getLocalPhotoPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalPhotoPath());
        }
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalId());
        }
        statement.bindLong(10, entity.getId());
      }
    };
    this.updatePhotoByLocalIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Sets the server-side id, URL, timestamp and comments on the row found by localId, and
        // clears localId to NULL in the same statement, so a second call with the same localId
        // matches nothing.
        final String _query = "UPDATE photo_attachment SET id = ?, attachmentUrl = ?, updatedAt = ?, localId = null, comments = ? WHERE localId = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final PhotoAttachmentDb photo) {
    // Single.fromCallable defers the insert until subscription, and each new subscription inserts
    // again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally rolls the insert back.
        database.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row; with REPLACE a clashing row is removed
          // first and the new row gets its own id.
          Long _result = insertionAdapter.insertAndReturnId(photo);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insert(final List<PhotoAttachmentDb> photos) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one id per input entity in input order, and all of them share one transaction,
          // so a failure on, say, the third of five rolls back the first two as well.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(photos);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertSync(final PhotoAttachmentDb photo) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction
    // that this thread does not own; beginTransaction also performs Room's main-thread check.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Long _result = insertionAdapter.insertAndReturnId(photo);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertSync(final List<PhotoAttachmentDb> photos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(photos);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertSyncWithoutReplace(final List<PhotoAttachmentDb> photos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows skipped by OR IGNORE come back as -1 in the list, so callers can tell which entities
      // already existed by their position.
      final List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(photos);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final PhotoAttachmentDb photo) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows deleted; _total starts at 0 so a missing row yields 0
        // rather than an error.
        int _total = 0;
        database.beginTransaction();
        try {
          _total +=deletionAdapter.handle(photo);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<PhotoAttachmentDb> photos) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected rows; an empty
          // list returns 0 and still opens and commits an empty transaction.
          _total +=deletionAdapter.handleMultiple(photos);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Integer editSync(final PhotoAttachmentDb photo) {
    // Same replace-on-conflict update as updateAndReplace, but run on the caller's thread and
    // returning the count directly instead of through a Single.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      _total +=updateOrReplaceAdapter.handle(photo);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<Integer> update(final PhotoAttachmentDb photo) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // Returns 1 when a row with this id exists and 0 when none does; a constraint clash
          // throws instead of returning.
          _total +=updateOrAbortAdapter.handle(photo);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAndReplace(final PhotoAttachmentDb photo) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // Shares the adapter with editSync; the count is 1 or 0 as for update, but clashing rows
          // are deleted instead of failing the statement.
          _total +=updateOrReplaceAdapter.handle(photo);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updatePhotoByLocalId(final int id, final String localId,
      final String attachmentUrl, final String updatedAt, final String comments) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring inside call rather than at method entry means the shared statement is only
        // held while the subscription runs.
        final SupportSQLiteStatement _stmt = updatePhotoByLocalIdStatement.acquire();
        int _argIndex = 1;
        // Arguments are bound in the statement's placeholder order (id, attachmentUrl, updatedAt,
        // comments, localId), which differs from the method's parameter order; swapping these
        // indices would write values into the wrong columns.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (attachmentUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, attachmentUrl);
        }
        _argIndex = 3;
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedAt);
        }
        _argIndex = 4;
        if (comments == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comments);
        }
        _argIndex = 5;
        // A null localId is bound as NULL, and "localId = NULL" is never true in SQL, so that call
        // updates no rows and returns 0.
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localId);
        }
        // The outer try guarantees the statement is released even when the transaction throws; the
        // inner one rolls back through endTransaction when executeUpdateDelete fails.
        try {
          database.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows whose localId matched; several rows
            // sharing one localId would all receive the same id and URL.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          // Release must follow every acquire; otherwise the shared statement stays held.
          updatePhotoByLocalIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<PhotoAttachmentDb>> getPhotoAttachments(final int workOrderId) {
    // Matches photos by appointmentOccurrenceId; the workOrderId parameter is the value compared
    // against that column.
    final String _sql = "SELECT * FROM photo_attachment WHERE appointmentOccurrenceId = ?";
    // Takes a pooled query object sized for one argument; it is bound here once and reused by
    // every re-run of the Flowable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workOrderId);
    // createFlowable re-runs the callable whenever Room reports a change to photo_attachment, so
    // subscribers get a fresh full list after any insert, update or delete in that table; false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"photo_attachment"}, new Callable<List<PhotoAttachmentDb>>() {
      @Override
      public List<PhotoAttachmentDb> call() throws Exception {
        // Reads the cursor directly without copying it into memory first, and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column the mapping needs is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFileName");
          final int _cursorIndexOfAttachmentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentContentType");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentOccurrenceId");
          final int _cursorIndexOfLocalPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoPath");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          // The list is presized to the row count; no matching rows gives an empty list, not an
          // error.
          final List<PhotoAttachmentDb> _result = new ArrayList<PhotoAttachmentDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoAttachmentDb _item;
            _item = new PhotoAttachmentDb();
            final int _tmpId;
            // id and appointmentOccurrenceId are read with getInt without a null check, so a NULL
            // stored in either column would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAttachmentFileName;
            // String columns are checked with isNull first so a NULL column becomes a null field
            // rather than relying on getString's handling of NULL.
            if (_cursor.isNull(_cursorIndexOfAttachmentFileName)) {
              _tmpAttachmentFileName = null;
            } else {
              _tmpAttachmentFileName = _cursor.getString(_cursorIndexOfAttachmentFileName);
            }
            _item.setAttachmentFileName(_tmpAttachmentFileName);
            final String _tmpAttachmentContentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentContentType)) {
              _tmpAttachmentContentType = null;
            } else {
              _tmpAttachmentContentType = _cursor.getString(_cursorIndexOfAttachmentContentType);
            }
            _item.setAttachmentContentType(_tmpAttachmentContentType);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            _item.setAttachmentUrl(_tmpAttachmentUrl);
            final int _tmpAppointmentOccurrenceId;
            _tmpAppointmentOccurrenceId = _cursor.getInt(_cursorIndexOfAppointmentOccurrenceId);
            _item.setAppointmentOccurrenceId(_tmpAppointmentOccurrenceId);
            final String _tmpLocalPhotoPath;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoPath)) {
              _tmpLocalPhotoPath = null;
            } else {
              _tmpLocalPhotoPath = _cursor.getString(_cursorIndexOfLocalPhotoPath);
            }
            _item.setLocalPhotoPath(_tmpLocalPhotoPath);
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the query
          // object stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to the pool only when this callable is garbage-collected,
        // because the Flowable may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<PhotoAttachmentDb> findPhotoById(final Long photoId) {
    final String _sql = "SELECT * FROM photo_attachment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null photoId is bound as NULL; "id = NULL" matches no row, so the Single fails with
    // EmptyResultSetException.
    if (photoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, photoId);
    }
    // createSingle runs the callable on subscription and delivers any exception thrown here,
    // including the empty-result one, as the Single's error.
    return RxRoom.createSingle(new Callable<PhotoAttachmentDb>() {
      @Override
      public PhotoAttachmentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFileName");
          final int _cursorIndexOfAttachmentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentContentType");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentOccurrenceId");
          final int _cursorIndexOfLocalPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoPath");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final PhotoAttachmentDb _result;
          // Only the first row is mapped; since id is matched exactly, at most one row is
          // expected.
          if (_cursor.moveToFirst()) {
            _result = new PhotoAttachmentDb();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAttachmentFileName;
            if (_cursor.isNull(_cursorIndexOfAttachmentFileName)) {
              _tmpAttachmentFileName = null;
            } else {
              _tmpAttachmentFileName = _cursor.getString(_cursorIndexOfAttachmentFileName);
            }
            _result.setAttachmentFileName(_tmpAttachmentFileName);
            final String _tmpAttachmentContentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentContentType)) {
              _tmpAttachmentContentType = null;
            } else {
              _tmpAttachmentContentType = _cursor.getString(_cursorIndexOfAttachmentContentType);
            }
            _result.setAttachmentContentType(_tmpAttachmentContentType);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            _result.setAttachmentUrl(_tmpAttachmentUrl);
            final int _tmpAppointmentOccurrenceId;
            _tmpAppointmentOccurrenceId = _cursor.getInt(_cursorIndexOfAppointmentOccurrenceId);
            _result.setAppointmentOccurrenceId(_tmpAppointmentOccurrenceId);
            final String _tmpLocalPhotoPath;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoPath)) {
              _tmpLocalPhotoPath = null;
            } else {
              _tmpLocalPhotoPath = _cursor.getString(_cursorIndexOfLocalPhotoPath);
            }
            _result.setLocalPhotoPath(_tmpLocalPhotoPath);
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
          } else {
            _result = null;
          }
          // The null result can only come from an empty cursor; RxJava Singles cannot emit null,
          // so this case becomes an error instead.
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
        // Released at garbage collection because the same bound query is reused if the Single is
        // subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Single<PhotoAttachmentDb> findPhotoByName(final String name) {
    // Looks up by file name, which the shown code does not require to be unique.
    final String _sql = "SELECT * FROM photo_attachment WHERE attachmentFileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findPhotoById, a null name matches nothing and ends in EmptyResultSetException.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<PhotoAttachmentDb>() {
      @Override
      public PhotoAttachmentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFileName");
          final int _cursorIndexOfAttachmentContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentContentType");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfAppointmentOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentOccurrenceId");
          final int _cursorIndexOfLocalPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoPath");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final PhotoAttachmentDb _result;
          // When several photos share a file name only the first row is returned, and without
          // ORDER BY which one comes first is not defined.
          if (_cursor.moveToFirst()) {
            _result = new PhotoAttachmentDb();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAttachmentFileName;
            if (_cursor.isNull(_cursorIndexOfAttachmentFileName)) {
              _tmpAttachmentFileName = null;
            } else {
              _tmpAttachmentFileName = _cursor.getString(_cursorIndexOfAttachmentFileName);
            }
            _result.setAttachmentFileName(_tmpAttachmentFileName);
            final String _tmpAttachmentContentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentContentType)) {
              _tmpAttachmentContentType = null;
            } else {
              _tmpAttachmentContentType = _cursor.getString(_cursorIndexOfAttachmentContentType);
            }
            _result.setAttachmentContentType(_tmpAttachmentContentType);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            _result.setAttachmentUrl(_tmpAttachmentUrl);
            final int _tmpAppointmentOccurrenceId;
            _tmpAppointmentOccurrenceId = _cursor.getInt(_cursorIndexOfAppointmentOccurrenceId);
            _result.setAppointmentOccurrenceId(_tmpAppointmentOccurrenceId);
            final String _tmpLocalPhotoPath;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoPath)) {
              _tmpLocalPhotoPath = null;
            } else {
              _tmpLocalPhotoPath = _cursor.getString(_cursorIndexOfLocalPhotoPath);
            }
            _result.setLocalPhotoPath(_tmpLocalPhotoPath);
            final String _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
          } else {
            _result = null;
          }
          if (_result == null) {
            // The message includes the SQL text so the failing lookup can be identified in logs.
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

  // Returns an empty list because every column here is a string or number that SQLite stores
  // directly, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
