/*
 * Handles the artist table the same way the album DAO handles albums. In a single transaction,
 * syncAll deletes stored artists whose id is not in the given list, then inserts the list;
 * conflicting rows are ignored and keep their stored values.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update

import mx.jalriria.app.data.models.Artist

@Dao
abstract class ArtistDao {

  /**
   * Stays open rather than abstract so Room's generated subclass can wrap the body in a
   * transaction.
   */
  @Transaction
  open fun syncAll(artists: List<Artist>) {
    val noUpdateArtists = queryNotIn(artists.map { it.id })
    if (noUpdateArtists.isNotEmpty()) {
      deleteAll(noUpdateArtists)
    }
    insertAll(artists)
  }

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertAll(artists: List<Artist>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(artist: Artist): Long

  @Query("SELECT * FROM ARTISTS ORDER BY name")
  abstract fun queryAll(): List<Artist>

  @Query("SELECT * FROM ARTISTS WHERE id = :id LIMIT 1")
  abstract fun queryBy(id: Long): Artist?

  @Query("SELECT * FROM ARTISTS WHERE id NOT IN(:ids)")
  abstract fun queryNotIn(ids: List<Long>): List<Artist>

  /**
   * Rows are matched by primary key.
   */
  @Delete
  abstract fun deleteAll(artists: List<Artist>)

  @Query("DELETE FROM ARTISTS")
  abstract fun deleteAll()

  @Update
  abstract fun update(artist: Artist)
}
