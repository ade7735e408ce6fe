/*
 * Reads and writes artist rows through the database passed to the constructor. The constructor
 * prepares three entity adapters (insert that ignores key conflicts, delete by id, update by id)
 * plus a reusable statement that deletes every row. Each write method wraps its adapter call in a
 * transaction that is committed only if the call returns normally. The three queries acquire a
 * RoomSQLiteQuery and map each cursor row by column name into a new Artist. They release the
 * cursor and statement in finally. The tracks list is stored as one text column, converted by a
 * single shared ListStringConverter on every write and read.
 */
package mx.jalriria.app.data;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.Artist;

/**
 * Maps Artist objects to rows of the `artists` table. Every write runs in its own transaction; the
 * tracks list goes through ListStringConverter.
 */
public class ArtistDao_Impl extends ArtistDao {
  /**
   * Every transaction and query in this DAO runs on this database. The same object is passed to
   * each adapter so that they compile their statements against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfArtist;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfArtist;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfArtist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance is shared by the insert and update adapters and all three queries.
   * fromList and toList must round-trip for tracks to read back equal to what was written.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();
  public ArtistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtist = new EntityInsertionAdapter<Artist>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE: if a row with the same id already exists, it is left as it is and
        // nothing new is written, with no exception.
        return "INSERT OR IGNORE INTO `artists`(`history`,`image_large`,`merchandise`,`tag`,`albums_number`,`tracks_number`,`name`,`id`,`image_small`,`tracks`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Artist value) {
        if (value.history == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.history);
        }
        if (value.image_large == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_large);
        }
        if (value.merchandise == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.merchandise);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        stmt.bindLong(5, value.albums_number);
        stmt.bindLong(6, value.tracks_number);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        // A null id binds NULL, which makes SQLite assign a fresh rowid for the INTEGER PRIMARY
        // KEY column.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
        if (value.image_small == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_small);
        }
        final String _tmp;
        // tracks goes through the converter first. A null result is stored as NULL rather than as
        // text.
        _tmp = __listStringConverter.fromList(value.tracks);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.userId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userId);
        }
      }
    };
    this.__deletionAdapterOfArtist = new EntityDeletionOrUpdateAdapter<Artist>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id. The other fields of the passed Artist play no part in the
        // delete.
        return "DELETE FROM `artists` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Artist value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfArtist = new EntityDeletionOrUpdateAdapter<Artist>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint clash aborts the statement and raises an exception. The
        // eleventh SET value and the WHERE placeholder both come from value.id, so the row keeps
        // its key.
        return "UPDATE OR ABORT `artists` SET `history` = ?,`image_large` = ?,`merchandise` = ?,`tag` = ?,`albums_number` = ?,`tracks_number` = ?,`name` = ?,`id` = ?,`image_small` = ?,`tracks` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Artist value) {
        if (value.history == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.history);
        }
        if (value.image_large == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.image_large);
        }
        if (value.merchandise == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.merchandise);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        stmt.bindLong(5, value.albums_number);
        stmt.bindLong(6, value.tracks_number);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
        if (value.image_small == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.image_small);
        }
        final String _tmp;
        _tmp = __listStringConverter.fromList(value.tracks);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.userId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userId);
        }
        // This twelfth placeholder feeds the WHERE clause. A null id gives WHERE id = NULL, which
        // matches no row, so the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in upper case here, but SQLite matches table names without
        // regard to case, so this empties the `artists` table.
        final String _query = "DELETE FROM ARTISTS";
        return _query;
      }
    };
  }

  @Override
  public long insert(Artist artist) {
    // If insertAndReturnId throws, setTransactionSuccessful is never reached and endTransaction
    // rolls back. On success, the returned id is the one this transaction commits.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfArtist.insertAndReturnId(artist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Artist> artists) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // it stored. Elements whose id already exists are skipped by OR IGNORE.
      __insertionAdapterOfArtist.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends Artist> artists) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete-by-id statement once for each element, all inside this one
      // transaction.
      __deletionAdapterOfArtist.handleMultiple(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Artist artist) {
    __db.beginTransaction();
    try {
      // handle binds the Artist to the update statement and runs it once. An exception skips the
      // commit below.
      __updateAdapterOfArtist.handle(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncAll(List<? extends Artist> artists) {
    __db.beginTransaction();
    try {
      // The sync logic lives in super.syncAll. This override only wraps whatever it does through
      // this DAO in one transaction, so all of its changes commit or roll back together.
      super.syncAll(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Artist> queryAll() {
    // Reads the whole table into memory, sorted by name. The list is sized up front from the
    // cursor's row count.
    final String _sql = "SELECT * FROM ARTISTS ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      final int _cursorIndexOfImage_large = _cursor.getColumnIndexOrThrow("image_large");
      final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbums_number = _cursor.getColumnIndexOrThrow("albums_number");
      final int _cursorIndexOfTracks_number = _cursor.getColumnIndexOrThrow("tracks_number");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImage_small = _cursor.getColumnIndexOrThrow("image_small");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Artist> _result = new ArrayList<Artist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Artist _item;
        _item = new Artist();
        _item.history = _cursor.getString(_cursorIndexOfHistory);
        _item.image_large = _cursor.getString(_cursorIndexOfImage_large);
        _item.merchandise = _cursor.getString(_cursorIndexOfMerchandise);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        // getInt returns 0 for NULL, but these two columns are NOT NULL in the schema, so a stored
        // value is always read back.
        _item.albums_number = _cursor.getInt(_cursorIndexOfAlbums_number);
        _item.tracks_number = _cursor.getInt(_cursorIndexOfTracks_number);
        _item.name = _cursor.getString(_cursorIndexOfName);
        final Long _tmpId;
        // isNull is checked first because getLong would turn NULL into 0, which would look like a
        // real id.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _item.image_small = _cursor.getString(_cursorIndexOfImage_small);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        // The stored text goes back through the same converter that wrote it.
        _item.tracks = __listStringConverter.toList(_tmp);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Artist> queryNotIn(List<Long> ids) {
    // The list gets one ? per element. For example, ids [3, 7] produces "NOT IN(?,?)", with 3
    // bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ARTISTS WHERE id NOT IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL. With a NULL in a NOT IN list, SQL evaluates the condition as
      // unknown for every row, so no artists come back.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      final int _cursorIndexOfImage_large = _cursor.getColumnIndexOrThrow("image_large");
      final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbums_number = _cursor.getColumnIndexOrThrow("albums_number");
      final int _cursorIndexOfTracks_number = _cursor.getColumnIndexOrThrow("tracks_number");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImage_small = _cursor.getColumnIndexOrThrow("image_small");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<Artist> _result = new ArrayList<Artist>(_cursor.getCount());
      // Rows are mapped the same way as in queryAll. The loop variable is named _item_1 because
      // _item is already taken by the id loop above.
      while (_cursor.moveToNext()) {
        final Artist _item_1;
        _item_1 = new Artist();
        _item_1.history = _cursor.getString(_cursorIndexOfHistory);
        _item_1.image_large = _cursor.getString(_cursorIndexOfImage_large);
        _item_1.merchandise = _cursor.getString(_cursorIndexOfMerchandise);
        _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        _item_1.albums_number = _cursor.getInt(_cursorIndexOfAlbums_number);
        _item_1.tracks_number = _cursor.getInt(_cursorIndexOfTracks_number);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.id = _tmpId;
        _item_1.image_small = _cursor.getString(_cursorIndexOfImage_small);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        _item_1.tracks = __listStringConverter.toList(_tmp);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Artist queryBy(long id) {
    // LIMIT 1 together with moveToFirst maps at most one row, the artist with this id if one
    // exists.
    final String _sql = "SELECT * FROM ARTISTS WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      final int _cursorIndexOfImage_large = _cursor.getColumnIndexOrThrow("image_large");
      final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbums_number = _cursor.getColumnIndexOrThrow("albums_number");
      final int _cursorIndexOfTracks_number = _cursor.getColumnIndexOrThrow("tracks_number");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImage_small = _cursor.getColumnIndexOrThrow("image_small");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Artist _result;
      if(_cursor.moveToFirst()) {
        _result = new Artist();
        _result.history = _cursor.getString(_cursorIndexOfHistory);
        _result.image_large = _cursor.getString(_cursorIndexOfImage_large);
        _result.merchandise = _cursor.getString(_cursorIndexOfMerchandise);
        _result.tag = _cursor.getString(_cursorIndexOfTag);
        _result.albums_number = _cursor.getInt(_cursorIndexOfAlbums_number);
        _result.tracks_number = _cursor.getInt(_cursorIndexOfTracks_number);
        _result.name = _cursor.getString(_cursorIndexOfName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        _result.image_small = _cursor.getString(_cursorIndexOfImage_small);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        _result.tracks = __listStringConverter.toList(_tmp);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
      } else {
        // If no row has this id, the method returns null rather than throwing, so callers must
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
