/*
 * Keeps the album table in step with a fetched list through Room. In one transaction, syncAll
 * removes stored albums whose id is missing from the list, then inserts the list and skips any row
 * that conflicts with a stored one.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update

import mx.jalriria.app.data.models.Album

@Dao
abstract class AlbumDao {

  @Transaction
  open fun syncAll(albums: List<Album>) {
    // Example: if the stored ids are 1, 2 and 3 and the incoming ids are 2, 3 and 4, only album 1
    // is selected for deletion.
    val noUpdateAlbums = queryNotIn(albums.map { it.id })
    if (noUpdateAlbums.isNotEmpty()) {
      deleteAll(noUpdateAlbums)
    }
    insertAll(albums)
  }

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertAll(albums: List<Album>)

  /**
   * Returns -1 instead of a row id when the insert is ignored.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insert(album: Album): Long

  @Query("SELECT * FROM ALBUMS ORDER BY name")
  abstract fun queryAll(): List<Album>

  @Query("SELECT * FROM ALBUMS WHERE id = :id LIMIT 1")
  abstract fun queryBy(id: Long): Album?

  @Query("SELECT * FROM ALBUMS WHERE id NOT IN(:ids)")
  abstract fun queryNotIn(ids: List<Long>): List<Album>

  @Delete
  abstract fun deleteAll(albums: List<Album>)

  @Query("DELETE FROM ALBUMS")
  abstract fun deleteAll()

  @Update
  abstract fun update(album: Album)
}
