/*
 * Records track logs one at a time and reads or deletes them in bulk; reads have no ordering or
 * filter.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import mx.jalriria.app.data.models.TrackLog

@Dao
abstract class TrackLogDao {

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(log: TrackLog): Long

  @Query("SELECT * FROM TRACK_LOGS")
  abstract fun queryAll(): List<TrackLog>

  /**
   * Deletes the given logs, matched by primary key.
   */
  @Delete
  abstract fun deleteAll(logs: List<TrackLog>)
}
