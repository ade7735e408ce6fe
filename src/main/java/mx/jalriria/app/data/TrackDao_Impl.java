/*
 * Stores and loads Track objects in the SQLite `tracks` table through a Room database, mapping its
 * eighteen columns to Track fields on the way in and out. The constructor builds the statement
 * adapters once: insert, delete-by-id, update-by-id and delete-everything. Each write method wraps
 * its work in begin, mark-successful and end-in-finally, so an exception ends the transaction
 * without success and the change is rolled back. Each read method builds its SQL, binds arguments
 * by 1-based position, turns every cursor row into a new Track, and closes the cursor and releases
 * the pooled query in a finally block. One converter instance turns the artists and albums lists
 * into strings when writing and back into lists when reading.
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

import mx.jalriria.app.data.models.Track;

public class TrackDao_Impl extends TrackDao {
  /**
   * Database that every statement, transaction and query in this class runs against; the adapters
   * below are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the `INSERT OR IGNORE` statement used by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrack;

  /**
   * Deletes rows by primary key only; other fields of the Track passed in are not looked at.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrack;

  /**
   * Rewrites every column of the row whose id matches the Track's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTrack;

  /**
   * Reusable compiled statement for the no-argument deleteAll. It must be acquired and released
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by every bind and read path, so a list written by fromList is read back by toList on
   * the same instance.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();
  /**
   * All adapters only prepare SQL lazily when first used, so building them here does not touch the
   * database yet.
   */
  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used in bind below: id is 1, offline
        // is 8, artists is 17 and albums is 18. Adding or reordering a column means changing both
        // lists together. With OR IGNORE, a row that breaks a constraint, such as a duplicate id,
        // is skipped instead of throwing.
        return "INSERT OR IGNORE INTO `tracks`(`id`,`name`,`url`,`localUri`,`userId`,`link`,`notes`,`offline`,`status`,`downloadId`,`duration`,`tag`,`albumCover`,`albumName`,`lowerQualityUrl`,`youtubeId`,`artists`,`albums`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        // A null id is bound as NULL. If id is the table's integer primary key, SQLite then
        // assigns a fresh rowid.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.localUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.localUri);
        }
        if (value.userId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userId);
        }
        if (value.link == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        // SQLite has no boolean type, so offline is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.offline ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // status, downloadId and duration are primitives, so they are always bound and never
        // stored as NULL by this path.
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.downloadId);
        stmt.bindLong(11, value.duration);
        if (value.tag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tag);
        }
        if (value.albumCover == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.albumCover);
        }
        if (value.albumName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.albumName);
        }
        if (value.lowerQualityUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lowerQualityUrl);
        }
        if (value.youtubeId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.youtubeId);
        }
        // A null string from the converter is stored as SQL NULL rather than as text.
        final String _tmp_1;
        _tmp_1 = __listStringConverter.fromList(value.artists);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStringConverter.fromList(value.albums);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // Only the id is bound. A Track with a null id compares `id = NULL`, which matches no row, so
    // nothing is deleted.
    this.__deletionAdapterOfTrack = new EntityDeletionOrUpdateAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        // Binds to the single placeholder at position 1.
        return "DELETE FROM `tracks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Positions 1 to 18 follow the same column order as the insert. Position 19 is the WHERE id,
    // so the row is found by the Track's current id, and id is also written back unchanged.
    this.__updateAdapterOfTrack = new EntityDeletionOrUpdateAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. update then leaves its transaction without
        // marking success, and the change rolls back.
        return "UPDATE OR ABORT `tracks` SET `id` = ?,`name` = ?,`url` = ?,`localUri` = ?,`userId` = ?,`link` = ?,`notes` = ?,`offline` = ?,`status` = ?,`downloadId` = ?,`duration` = ?,`tag` = ?,`albumCover` = ?,`albumName` = ?,`lowerQualityUrl` = ?,`youtubeId` = ?,`artists` = ?,`albums` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.localUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.localUri);
        }
        if (value.userId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userId);
        }
        if (value.link == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        if (value.notes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.notes);
        }
        final int _tmp;
        _tmp = value.offline ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.downloadId);
        stmt.bindLong(11, value.duration);
        if (value.tag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tag);
        }
        if (value.albumCover == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.albumCover);
        }
        if (value.albumName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.albumName);
        }
        if (value.lowerQualityUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lowerQualityUrl);
        }
        if (value.youtubeId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.youtubeId);
        }
        final String _tmp_1;
        _tmp_1 = __listStringConverter.fromList(value.artists);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStringConverter.fromList(value.albums);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // With a null id the WHERE clause is `id = NULL`, which is never true, so the update
        // silently changes zero rows.
        if (value.id == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.id);
        }
      }
    };
    // SQLite table names are case-insensitive, so TRACKS here names the same `tracks` table the
    // adapters use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRACKS";
        return _query;
      }
    };
  }

  @Override
  public long insert(Track track) {
    // Single insert still runs in its own transaction so it follows the same commit-or-rollback
    // pattern as the other writes.
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the row, Android's executeInsert reports -1,
      // so callers can tell a skipped insert by that value.
      long _result = __insertionAdapterOfTrack.insertAndReturnId(track);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends Track> tracks) {
    __db.beginTransaction();
    try {
      // Inserts each Track in turn with the same compiled statement. Conflicting items are skipped
      // one by one while the rest are still inserted, and all of them commit together.
      __insertionAdapterOfTrack.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends Track> tracks) {
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement once per Track. The number of affected rows is counted by
      // the adapter but discarded here.
      __deletionAdapterOfTrack.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Track track) {
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error. Only a constraint violation throws.
      __updateAdapterOfTrack.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncAll(List<? extends Track> tracks) {
    __db.beginTransaction();
    try {
      // Whatever the inherited syncAll does runs inside this one transaction. If it throws, the
      // transaction ends without success and none of its writes through this database are
      // committed.
      super.syncAll(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is never handed out while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even on failure; without it the shared statement would stay marked as in use and
      // later calls would compile a new one each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Track> queryAll() {
    // Ascending ORDER BY in SQLite puts rows with a NULL name first, ahead of every named track.
    final String _sql = "SELECT * FROM TRACKS ORDER BY name";
    // The 0 is the number of bind arguments. The query object comes from Room's pool and goes back
    // there in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the row mapping does not
      // depend on the table's physical column order. The lookup throws if a column is missing from
      // `SELECT *`.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalUri = _cursor.getColumnIndexOrThrow("localUri");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbumCover = _cursor.getColumnIndexOrThrow("albumCover");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfLowerQualityUrl = _cursor.getColumnIndexOrThrow("lowerQualityUrl");
      final int _cursorIndexOfYoutubeId = _cursor.getColumnIndexOrThrow("youtubeId");
      final int _cursorIndexOfArtists = _cursor.getColumnIndexOrThrow("artists");
      final int _cursorIndexOfAlbums = _cursor.getColumnIndexOrThrow("albums");
      // The cursor's row count is only used to size the list up front. An empty table yields an
      // empty list, never null.
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final Long _tmpId;
        // id is read through isNull because getLong would turn NULL into 0. The text columns need
        // no check since getString already returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.localUri = _cursor.getString(_cursorIndexOfLocalUri);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.link = _cursor.getString(_cursorIndexOfLink);
        _item.notes = _cursor.getString(_cursorIndexOfNotes);
        // getInt returns 0 for a NULL offline column, so a missing value reads back as false.
        // status, downloadId and duration likewise read NULL as 0.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOffline);
        _item.offline = _tmp != 0;
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.albumCover = _cursor.getString(_cursorIndexOfAlbumCover);
        _item.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.lowerQualityUrl = _cursor.getString(_cursorIndexOfLowerQualityUrl);
        _item.youtubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        // The stored string, possibly null, goes back through the same converter used when
        // binding, so lists round-trip only as far as that converter's fromList/toList pair does.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        _item.artists = __listStringConverter.toList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        _item.albums = __listStringConverter.toList(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled query from being reused
      // while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Track> queryAllBy(List<String> tags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one placeholder per tag. For example, tags ["rock", "jazz"] give `SELECT * FROM
    // TRACKS WHERE tag IN(?,?)`, with "rock" bound at 1 and "jazz" at 2.
    _stringBuilder.append("SELECT * FROM TRACKS WHERE tag IN(");
    final int _inputSize = tags.size();
    // Writes n comma-separated `?` marks. With an empty list the SQL becomes `IN()`, which SQLite
    // accepts and evaluates as false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count so that the pooled query has room for
    // every binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tags) {
      // A null tag is bound as NULL, but `tag IN (NULL)` is never true in SQL, so null entries
      // match no rows, including rows whose tag is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Row mapping from here on is the same as in queryAll. No ORDER BY is given here, so the
    // result order is whatever SQLite returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalUri = _cursor.getColumnIndexOrThrow("localUri");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbumCover = _cursor.getColumnIndexOrThrow("albumCover");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfLowerQualityUrl = _cursor.getColumnIndexOrThrow("lowerQualityUrl");
      final int _cursorIndexOfYoutubeId = _cursor.getColumnIndexOrThrow("youtubeId");
      final int _cursorIndexOfArtists = _cursor.getColumnIndexOrThrow("artists");
      final int _cursorIndexOfAlbums = _cursor.getColumnIndexOrThrow("albums");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item_1;
        _item_1 = new Track();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.id = _tmpId;
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.localUri = _cursor.getString(_cursorIndexOfLocalUri);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.link = _cursor.getString(_cursorIndexOfLink);
        _item_1.notes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOffline);
        _item_1.offline = _tmp != 0;
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item_1.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        _item_1.albumCover = _cursor.getString(_cursorIndexOfAlbumCover);
        _item_1.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item_1.lowerQualityUrl = _cursor.getString(_cursorIndexOfLowerQualityUrl);
        _item_1.youtubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        _item_1.artists = __listStringConverter.toList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        _item_1.albums = __listStringConverter.toList(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Track> queryNotIn(List<Long> tracks) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns every row whose id is not in the given list. For example, ids [3, 7] give `id NOT
    // IN(?,?)` bound to 3 and 7, and every other row is returned.
    _stringBuilder.append("SELECT * FROM TRACKS WHERE id NOT IN(");
    final int _inputSize = tracks.size();
    // An empty list yields `NOT IN()`, which SQLite evaluates as true, so all rows are returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tracks) {
      // If any bound id is NULL, `id NOT IN (..., NULL)` is NULL rather than true for every
      // non-listed row, so the query returns no rows at all.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalUri = _cursor.getColumnIndexOrThrow("localUri");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbumCover = _cursor.getColumnIndexOrThrow("albumCover");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfLowerQualityUrl = _cursor.getColumnIndexOrThrow("lowerQualityUrl");
      final int _cursorIndexOfYoutubeId = _cursor.getColumnIndexOrThrow("youtubeId");
      final int _cursorIndexOfArtists = _cursor.getColumnIndexOrThrow("artists");
      final int _cursorIndexOfAlbums = _cursor.getColumnIndexOrThrow("albums");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item_1;
        _item_1 = new Track();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.id = _tmpId;
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.localUri = _cursor.getString(_cursorIndexOfLocalUri);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.link = _cursor.getString(_cursorIndexOfLink);
        _item_1.notes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOffline);
        _item_1.offline = _tmp != 0;
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item_1.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item_1.tag = _cursor.getString(_cursorIndexOfTag);
        _item_1.albumCover = _cursor.getString(_cursorIndexOfAlbumCover);
        _item_1.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item_1.lowerQualityUrl = _cursor.getString(_cursorIndexOfLowerQualityUrl);
        _item_1.youtubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        _item_1.artists = __listStringConverter.toList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        _item_1.albums = __listStringConverter.toList(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Track queryBy(long downloadTrackId) {
    // The argument is matched against the id column. LIMIT 1 stops after the first match.
    final String _sql = "SELECT * FROM TRACKS WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder, matching the argument count of 1 passed to acquire.
    _statement.bindLong(_argIndex, downloadTrackId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLocalUri = _cursor.getColumnIndexOrThrow("localUri");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfAlbumCover = _cursor.getColumnIndexOrThrow("albumCover");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfLowerQualityUrl = _cursor.getColumnIndexOrThrow("lowerQualityUrl");
      final int _cursorIndexOfYoutubeId = _cursor.getColumnIndexOrThrow("youtubeId");
      final int _cursorIndexOfArtists = _cursor.getColumnIndexOrThrow("artists");
      final int _cursorIndexOfAlbums = _cursor.getColumnIndexOrThrow("albums");
      final Track _result;
      // moveToFirst is false when no row has that id. That case falls through to a null result
      // instead of an empty Track.
      if(_cursor.moveToFirst()) {
        _result = new Track();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.localUri = _cursor.getString(_cursorIndexOfLocalUri);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.notes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOffline);
        _result.offline = _tmp != 0;
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.downloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.tag = _cursor.getString(_cursorIndexOfTag);
        _result.albumCover = _cursor.getString(_cursorIndexOfAlbumCover);
        _result.albumName = _cursor.getString(_cursorIndexOfAlbumName);
        _result.lowerQualityUrl = _cursor.getString(_cursorIndexOfLowerQualityUrl);
        _result.youtubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        _result.artists = __listStringConverter.toList(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        _result.albums = __listStringConverter.toList(_tmp_2);
      } else {
        // Callers must handle null: it means no row with this id exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
