/*
 * Persists TrackLog rows in the track_logs table through Room's SQLite layer. An insertion adapter
 * and a deletion adapter are built once in the constructor and reused by insert and deleteAll,
 * while queryAll reads rows straight from a cursor. Each write runs inside its own transaction on
 * the shared RoomDatabase. Each read closes its cursor and releases its pooled query before
 * returning.
 */
package mx.jalriria.app.data;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.TrackLog;

public class TrackLogDao_Impl extends TrackLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackLog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackLog;

  public TrackLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE means a row whose constraints clash with an existing one is skipped silently
    // instead of raising an error. Null fields bind as SQL NULL, one placeholder per column in id,
    // trackId, time order.
    this.__insertionAdapterOfTrackLog = new EntityInsertionAdapter<TrackLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `track_logs`(`id`,`trackId`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackLog value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.trackId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.trackId);
        }
        if (value.time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time);
        }
      }
    };
    // Deletes match on id alone; a log with a null id binds NULL, and since NULL never equals
    // anything in SQL, that log deletes no row.
    this.__deletionAdapterOfTrackLog = new EntityDeletionOrUpdateAdapter<TrackLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `track_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackLog value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @Override
  public long insert(final TrackLog log) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; when OR IGNORE skips the row, the platform insert
      // call reports -1 instead.
      long _result = __insertionAdapterOfTrackLog.insertAndReturnId(log);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends TrackLog> logs) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per log; because all runs share this
      // transaction, an exception before setTransactionSuccessful rolls back every delete in the
      // batch.
      __deletionAdapterOfTrackLog.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackLog> queryAll() {
    // SQLite table names are case-insensitive, so TRACK_LOGS reads the same table the adapters
    // write to.
    final String _sql = "SELECT * FROM TRACK_LOGS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<TrackLog> _result = new ArrayList<TrackLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackLog _item;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        // The constructor only takes trackId and time, so the id is filled in afterwards from its
        // own column.
        _item = new TrackLog(_tmpTrackId,_tmpTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is not left open and the pooled query
      // is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
