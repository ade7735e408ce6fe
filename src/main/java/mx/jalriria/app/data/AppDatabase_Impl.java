/*
 * Creates, checks and opens a database of four tables (tracks, albums, artists, track_logs), and
 * acts as the shared database object that the DAO implementations run their statements against.
 * createOpenHelper plugs a RoomOpenHelper delegate for schema version 1 into the configured SQLite
 * helper factory. That delegate creates, drops and validates the tables. On open, it stores the
 * database handle and starts the invalidation tracker before any user callback runs. The tracker
 * watches the same four table names that clearAllTables empties in one transaction. Each DAO
 * getter builds its DAO bound to this database on first use and returns that same instance
 * afterwards.
 */
package mx.jalriria.app.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 1: creates the four tables and hands out one DAO of each kind, made on first use.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked first check in its getter sees a fully built
   * instance published by another thread. It stays null until that getter first runs.
   */
  private volatile TrackDao _trackDao;

  private volatile AlbumDao _albumDao;

  private volatile ArtistDao _artistDao;

  private volatile TrackLogDao _trackLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version, which RoomOpenHelper compares with the
    // stored version to choose between create, migrate or nothing. The hash given as the last
    // argument is checked against the row that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A NOT NULL column must always receive a value on insert. The id column is declared
        // INTEGER PRIMARY KEY without NOT NULL, so SQLite assigns a new rowid when a row is
        // inserted with a null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER, `name` TEXT, `url` TEXT, `localUri` TEXT, `userId` TEXT, `link` TEXT, `notes` TEXT, `offline` INTEGER NOT NULL, `status` INTEGER NOT NULL, `downloadId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `tag` TEXT, `albumCover` TEXT, `albumName` TEXT, `lowerQualityUrl` TEXT, `youtubeId` TEXT, `artists` TEXT, `albums` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`number_tracks` INTEGER NOT NULL, `id` INTEGER, `released_at` TEXT, `cover` TEXT, `name` TEXT, `userId` TEXT, `tracks` TEXT, `tag` TEXT, `artist_names` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`history` TEXT, `image_large` TEXT, `merchandise` TEXT, `tag` TEXT, `albums_number` INTEGER NOT NULL, `tracks_number` INTEGER NOT NULL, `name` TEXT, `id` INTEGER, `image_small` TEXT, `tracks` TEXT, `userId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_logs` (`id` INTEGER, `trackId` INTEGER, `time` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42 that holds the schema hash. INSERT OR
        // REPLACE overwrites that row on each call instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c26ed0047b020d421d0e0616b18a57fb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. room_master_table stays, and createAllTables
        // later overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `tracks`");
        _db.execSQL("DROP TABLE IF EXISTS `albums`");
        _db.execSQL("DROP TABLE IF EXISTS `artists`");
        _db.execSQL("DROP TABLE IF EXISTS `track_logs`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when none were registered. Otherwise an indexed loop calls each one
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker initialized before the user onOpen callbacks. This
        // way, any query they run through this database finds an open connection and table
        // observation already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, builds the expected TableInfo (column name, type affinity, notNull flag,
        // primary-key position) and compares it with TableInfo.read of the live table. The first
        // mismatch throws IllegalStateException with both descriptions, so the tables after it are
        // not checked.
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(18);
        // Primary-key position 1 marks id as the only key column. A position of 0 means the column
        // is not part of the key.
        _columnsTracks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTracks.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTracks.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTracks.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0));
        _columnsTracks.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsTracks.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsTracks.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        // true matches the NOT NULL in the CREATE statement. A migration that leaves this column
        // nullable fails the equals check below.
        _columnsTracks.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0));
        _columnsTracks.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTracks.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsTracks.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsTracks.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsTracks.put("albumCover", new TableInfo.Column("albumCover", "TEXT", false, 0));
        _columnsTracks.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsTracks.put("lowerQualityUrl", new TableInfo.Column("lowerQualityUrl", "TEXT", false, 0));
        _columnsTracks.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", false, 0));
        _columnsTracks.put("artists", new TableInfo.Column("artists", "TEXT", false, 0));
        _columnsTracks.put("albums", new TableInfo.Column("albums", "TEXT", false, 0));
        // No foreign keys or indices are expected, so the live table must have none either for
        // equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
        final TableInfo _existingTracks = TableInfo.read(_db, "tracks");
        if (! _infoTracks.equals(_existingTracks)) {
          throw new IllegalStateException("Migration didn't properly handle tracks(mx.jalriria.app.data.models.Track).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }

        final HashMap<String, TableInfo.Column> _columnsAlbums = new HashMap<String, TableInfo.Column>(9);
        _columnsAlbums.put("number_tracks", new TableInfo.Column("number_tracks", "INTEGER", true, 0));
        _columnsAlbums.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAlbums.put("released_at", new TableInfo.Column("released_at", "TEXT", false, 0));
        _columnsAlbums.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsAlbums.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAlbums.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsAlbums.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0));
        _columnsAlbums.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsAlbums.put("artist_names", new TableInfo.Column("artist_names", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbums = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbums = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbums = new TableInfo("albums", _columnsAlbums, _foreignKeysAlbums, _indicesAlbums);
        final TableInfo _existingAlbums = TableInfo.read(_db, "albums");
        if (! _infoAlbums.equals(_existingAlbums)) {
          throw new IllegalStateException("Migration didn't properly handle albums(mx.jalriria.app.data.models.Album).\n"
                  + " Expected:\n" + _infoAlbums + "\n"
                  + " Found:\n" + _existingAlbums);
        }

        // This check works like the tracks check. The map is keyed by column name, so only the
        // names and their attributes matter, not the order they are put in.
        final HashMap<String, TableInfo.Column> _columnsArtists = new HashMap<String, TableInfo.Column>(11);
        _columnsArtists.put("history", new TableInfo.Column("history", "TEXT", false, 0));
        _columnsArtists.put("image_large", new TableInfo.Column("image_large", "TEXT", false, 0));
        _columnsArtists.put("merchandise", new TableInfo.Column("merchandise", "TEXT", false, 0));
        _columnsArtists.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsArtists.put("albums_number", new TableInfo.Column("albums_number", "INTEGER", true, 0));
        _columnsArtists.put("tracks_number", new TableInfo.Column("tracks_number", "INTEGER", true, 0));
        _columnsArtists.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsArtists.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsArtists.put("image_small", new TableInfo.Column("image_small", "TEXT", false, 0));
        _columnsArtists.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0));
        _columnsArtists.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtists = new TableInfo("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
        final TableInfo _existingArtists = TableInfo.read(_db, "artists");
        if (! _infoArtists.equals(_existingArtists)) {
          throw new IllegalStateException("Migration didn't properly handle artists(mx.jalriria.app.data.models.Artist).\n"
                  + " Expected:\n" + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists);
        }

        // track_logs has no NOT NULL columns, so every column here is expected as nullable, with
        // id as the key.
        final HashMap<String, TableInfo.Column> _columnsTrackLogs = new HashMap<String, TableInfo.Column>(3);
        _columnsTrackLogs.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTrackLogs.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0));
        _columnsTrackLogs.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackLogs = new TableInfo("track_logs", _columnsTrackLogs, _foreignKeysTrackLogs, _indicesTrackLogs);
        final TableInfo _existingTrackLogs = TableInfo.read(_db, "track_logs");
        if (! _infoTrackLogs.equals(_existingTrackLogs)) {
          throw new IllegalStateException("Migration didn't properly handle track_logs(mx.jalriria.app.data.models.TrackLog).\n"
                  + " Expected:\n" + _infoTrackLogs + "\n"
                  + " Found:\n" + _existingTrackLogs);
        }
      }
    }, "c26ed0047b020d421d0e0616b18a57fb");
    // The helper is built with configuration.name, where a null name gives an in-memory database.
    // It also gets the callback above, which runs create, open and migration checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE statements, because a change to a table missing from this
    // list would not notify any observers.
    return new InvalidationTracker(this, "tracks","albums","artists","track_logs");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since four DELETEs followed by a checkpoint and a
    // VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit together or not at all. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tracks`");
      _db.execSQL("DELETE FROM `albums`");
      _db.execSQL("DELETE FROM `artists`");
      _db.execSQL("DELETE FROM `track_logs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failure. A full WAL checkpoint writes logged pages back into the
      // main file. VACUUM is attempted only when no transaction is still open, for example when
      // the caller wrapped this call in one, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TrackDao trackDao() {
    // Double-checked locking: once the DAO is built, the fast path skips the lock. Inside the
    // lock, the second null check keeps two threads that both saw null from creating two TrackDao
    // instances.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  @Override
  public AlbumDao albumDao() {
    // This getter uses the same lazy single-instance pattern as trackDao. It locks on this
    // database object too, so the getters wait on one another only while a DAO is first being
    // built.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public ArtistDao artistDao() {
    // Same pattern again. ArtistDao_Impl is built with this database, so its statements and
    // transactions run on it.
    if (_artistDao != null) {
      return _artistDao;
    } else {
      synchronized(this) {
        if(_artistDao == null) {
          _artistDao = new ArtistDao_Impl(this);
        }
        return _artistDao;
      }
    }
  }

  @Override
  public TrackLogDao trackLogDao() {
    // Same pattern for the log DAO. Once set, the field is never cleared, so later calls return
    // the first instance.
    if (_trackLogDao != null) {
      return _trackLogDao;
    } else {
      synchronized(this) {
        if(_trackLogDao == null) {
          _trackLogDao = new TrackLogDao_Impl(this);
        }
        return _trackLogDao;
      }
    }
  }
}
