/*
 * Gives Room access to the track table: full and tag-filtered reads, single-row writes, and
 * syncAll. In one transaction, syncAll deletes tracks that are absent from an incoming list, then
 * inserts that list with conflicts ignored.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update

import mx.jalriria.app.data.models.Track

@Dao
abstract class TrackDao {

  @Transaction
  open fun syncAll(tracks: List<Track>) {
    val noUpdateTracks = queryNotIn(tracks.map { it.id })
    if (noUpdateTracks.isNotEmpty()) {
      deleteAll(noUpdateTracks)
    }
    insertAll(tracks)
  }

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertAll(tracks: List<Track>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(track: Track): Long

  @Query("SELECT * FROM TRACKS ORDER BY name")
  abstract fun queryAll(): List<Track>

  /**
   * Returns every track whose tag equals any of the given tags, in no set order.
   */
  @Query("SELECT * FROM TRACKS WHERE tag IN(:tags)")
  abstract fun queryAllBy(tags: List<String>): List<Track>

  /**
   * With LIMIT 1 and a nullable return type, this yields null when no track has this id.
   */
  @Query("SELECT * FROM TRACKS WHERE id = :id LIMIT 1")
  abstract fun queryBy(id: Long): Track?

  @Query("SELECT * FROM TRACKS WHERE id NOT IN(:ids)")
  abstract fun queryNotIn(ids: List<Long>): List<Track>

  @Delete
  abstract fun deleteAll(tracks: List<Track>)

  @Query("DELETE FROM TRACKS")
  abstract fun deleteAll()

  /**
   * Overwrites every column of the row with the same primary key.
   */
  @Update
  abstract fun update(track: Track)
}
