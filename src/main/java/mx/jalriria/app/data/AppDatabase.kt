/*
 * Declares the Room database that holds tracks, albums, artists and track logs, and hands out one
 * DAO per table; List<String> columns pass through ListStringConverter.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context

import mx.jalriria.app.data.models.Album
import mx.jalriria.app.data.models.Artist
import mx.jalriria.app.data.models.Track
import mx.jalriria.app.data.models.TrackLog

@Database(entities = [
  Track::class,
  Album::class,
  Artist::class,
  TrackLog::class],
    exportSchema = false, version = 1)
@TypeConverters(value = [ListStringConverter::class])
abstract class AppDatabase : RoomDatabase() {

  abstract fun trackDao(): TrackDao
  abstract fun albumDao(): AlbumDao
  abstract fun artistDao(): ArtistDao
  abstract fun trackLogDao(): TrackLogDao

  companion object {
    private const val DB_NAME = "ntertane-local.db"
    /**
     * Uses the application context so no activity is held. Each call builds a new instance, so
     * callers keep the one they get.
     */
    fun buildDatabase(context: Context): AppDatabase {
      return Room.databaseBuilder(context.applicationContext,
          AppDatabase::class.java,
          AppDatabase.DB_NAME)
          .build()
    }
  }
}
