/*
 * Implements AlbumDao on a RoomDatabase: the constructor creates the insert, delete-by-id,
 * update-by-id and delete-all statements once, every write method wraps its statement in begin,
 * setTransactionSuccessful and end so a throw rolls the write back, and every query reads its
 * cursor into Album objects column by column, releasing cursor and query in finally. Rows and
 * Album fields map one to one, with NULL columns giving null fields.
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

import mx.jalriria.app.data.models.Album;

/**
 * Maps Album objects to rows of the `albums` table. Every write runs in its own transaction; the
 * tracks and artist_names lists go through ListStringConverter.
 */
public class AlbumDao_Impl extends AlbumDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT and binds an Album's nine fields in the column order of its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAlbum;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlbum;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlbum;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance turns the tracks and artist_names lists into single strings for writing
   * and back into lists when reading.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();
  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row clashing with an existing key is skipped without error, and the
        // stored row stays as it was.
        return "INSERT OR IGNORE INTO `albums`(`number_tracks`,`id`,`released_at`,`cover`,`name`,`userId`,`tracks`,`tag`,`artist_names`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Parameter indexes are 1-based and follow the column list above; number_tracks is a
        // primitive, so it needs no null check.
        stmt.bindLong(1, value.number_tracks);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.released_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.released_at);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.userId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userId);
        }
        // A null from fromList is bound as SQL NULL, the same as the plain string fields.
        final String _tmp;
        _tmp = __listStringConverter.fromList(value.tracks);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.tag == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tag);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.fromList(value.artist_names);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `albums` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Both delete and update key on id, so an Album with a null id binds NULL here, and id =
        // NULL matches no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the transaction in update is then ended
        // without success.
        return "UPDATE OR ABORT `albums` SET `number_tracks` = ?,`id` = ?,`released_at` = ?,`cover` = ?,`name` = ?,`userId` = ?,`tracks` = ?,`tag` = ?,`artist_names` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        stmt.bindLong(1, value.number_tracks);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.released_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.released_at);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.userId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userId);
        }
        final String _tmp;
        _tmp = __listStringConverter.fromList(value.tracks);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.tag == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tag);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.fromList(value.artist_names);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // The id is bound twice, at 2 as a SET value and at 10 in the WHERE clause; an Album whose
        // id matches no row changes nothing.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so ALBUMS names the same table as `albums`.
        final String _query = "DELETE FROM ALBUMS";
        return _query;
      }
    };
  }

  @Override
  public long insert(Album album) {
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfAlbum.insertAndReturnId(album);
      // Marked successful only after the write returns; if it throws, endTransaction in finally
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Album> albums) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a throw part-way leaves none of the list
      // written; ignored rows do not count as failures.
      __insertionAdapterOfAlbum.insert(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends Album> albums) {
    __db.beginTransaction();
    try {
      // Each Album in the list is deleted by its id inside the one transaction.
      __deletionAdapterOfAlbum.handleMultiple(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Album album) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbum.handle(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncAll(List<? extends Album> albums) {
    __db.beginTransaction();
    try {
      // Whatever the superclass syncAll does runs inside this one transaction, so it commits or
      // rolls back as a unit; transactions begun by write methods it calls nest inside it.
      super.syncAll(albums);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, even on a throw, so the next deleteAll can
      // reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Album> queryAll() {
    // Rows come back sorted by name under SQLite's default collation; nothing is bound, hence the
    // argument count 0.
    final String _sql = "SELECT * FROM ALBUMS ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop, because SELECT * fixes no column
      // order in the code; a missing column throws.
      final int _cursorIndexOfNumber_tracks = _cursor.getColumnIndexOrThrow("number_tracks");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReleased_at = _cursor.getColumnIndexOrThrow("released_at");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfArtist_names = _cursor.getColumnIndexOrThrow("artist_names");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        _item.number_tracks = _cursor.getInt(_cursorIndexOfNumber_tracks);
        final Long _tmpId;
        // getLong would read NULL as 0, so isNull is checked first to keep a null id distinct from
        // 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        // getString returns null for a NULL column, so the string fields need no isNull check.
        _item.released_at = _cursor.getString(_cursorIndexOfReleased_at);
        _item.cover = _cursor.getString(_cursorIndexOfCover);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        // The stored tracks string goes back through the same converter that fromList used when
        // writing.
        _item.tracks = __listStringConverter.toList(_tmp);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtist_names);
        _item.artist_names = __listStringConverter.toList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> queryNotIn(List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For three ids the SQL becomes SELECT * FROM ALBUMS WHERE id NOT IN(?,?,?), and the ids are
    // bound at 1, 2 and 3 in list order.
    _stringBuilder.append("SELECT * FROM ALBUMS WHERE id NOT IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so the query is acquired with room for
    // every id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // A null in the list is bound as NULL; under SQL's NOT IN rules a NULL in the list makes
        // the test unknown for every other id, so no rows come back.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Placeholders and bound values advance together, one per list element.
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookup and row mapping as queryAll, here over only the rows whose id is
      // outside the list.
      final int _cursorIndexOfNumber_tracks = _cursor.getColumnIndexOrThrow("number_tracks");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReleased_at = _cursor.getColumnIndexOrThrow("released_at");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfArtist_names = _cursor.getColumnIndexOrThrow("artist_names");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Album _item_1;
        _item_1 = new Album();
        _item_1.number_tracks = _cursor.getInt(_cursorIndexOfNumber_tracks);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.id = _tmpId;
        _item_1.released_at = _cursor.getString(_cursorIndexOfReleased_at);
        _item_1.cover = _cursor.getString(_cursorIndexOfCover);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        _item_1.tracks = __listStringConverter.toList(_tmp);
        _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtist_names);
        _item_1.artist_names = __listStringConverter.toList(_tmp_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Album queryBy(long id) {
    final String _sql = "SELECT * FROM ALBUMS WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as a long at index 1, so a row with a NULL id can never match.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNumber_tracks = _cursor.getColumnIndexOrThrow("number_tracks");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReleased_at = _cursor.getColumnIndexOrThrow("released_at");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfTracks = _cursor.getColumnIndexOrThrow("tracks");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfArtist_names = _cursor.getColumnIndexOrThrow("artist_names");
      final Album _result;
      // moveToFirst is false on an empty result; with LIMIT 1 at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new Album();
        _result.number_tracks = _cursor.getInt(_cursorIndexOfNumber_tracks);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        _result.released_at = _cursor.getString(_cursorIndexOfReleased_at);
        _result.cover = _cursor.getString(_cursorIndexOfCover);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTracks);
        _result.tracks = __listStringConverter.toList(_tmp);
        _result.tag = _cursor.getString(_cursorIndexOfTag);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtist_names);
        _result.artist_names = __listStringConverter.toList(_tmp_1);
      } else {
        // No album with that id yields null rather than an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
