/*
 * Background job that downloads one track, picked by its database id, into the app's external
 * music folder and records the outcome on the Track row. It marks the row as downloading, checks
 * free storage, streams the HTTP body to a file with Okio, then marks the row offline with the
 * local path and posts a TrackDownloadedEvent on the bus. A non-successful response or any thrown
 * exception asks WorkManager to retry. A missing track or low storage ends the job as failed.
 */
package mx.jalriria.app.events.works

import android.content.Context
import android.os.Environment

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response

import java.io.File

import javax.inject.Inject

import mx.jalriria.app.R
import mx.jalriria.app.data.AppDatabase
import mx.jalriria.app.data.models.Track
import mx.jalriria.app.events.bus.BusProvider
import mx.jalriria.app.events.bus.TrackDownloadedEvent
import mx.jalriria.app.injection.Injector
import mx.jalriria.app.utils.isStorageAvailable

import okio.BufferedSink
import okio.Okio

import timber.log.Timber

class DownloadTrackWorker(
    private val appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {
  @Inject lateinit var appDatabase: AppDatabase
  @Inject lateinit var okHttpClient: OkHttpClient

  init { Injector.activityComponent(appContext).inject(this) }

  override fun doWork(): Result {
    return try {

      // Prepare
      val trackId: Long = inputData.getLong("ARG_TRACKS_ID", 0L)
      // An id of 0 is used when the input lacks ARG_TRACKS_ID. A track that is not found fails the
      // job without a retry.
      val track: Track = appDatabase.trackDao().queryBy(trackId) ?: return Result.failure()

      // An already offline track needs no download, so the job succeeds without touching the row.
      if (track.status == Track.STATUS_OFFLINE) return Result.success()
      track.status = Track.STATUS_DOWNLOADING
      // Saved before any network work so the row shows the downloading state during the transfer.
      appDatabase.trackDao().update(track)

      // 1. Check if SdCard has free space
      if (!appContext.isStorageAvailable(500)) {
        track.status = Track.STATUS_FAILED
        track.notes = appContext.getString(R.string.message_download_failed_memory)
        appDatabase.trackDao().update(track)
        return Result.failure()
      }

      // 2. Download the file incrementally using Okio
      val request: Request = Request.Builder().url(track.url).build()
      val response: Response = okHttpClient.newCall(request).execute()
      val trackFile: File = createTrackFile(track.id)
      if (response.isSuccessful) {

        // Read from the body source
        val sink: BufferedSink = Okio.buffer(Okio.sink(trackFile))
        try {
          sink.writeAll(response.body().source())
        } finally {
          // Close
          try { sink.close() } finally { response.body()?.close() }
        }

        // Save the URI on the track
        track.status = Track.STATUS_OFFLINE
        track.localUri = trackFile.absolutePath
        appDatabase.trackDao().update(track)

        // Notify
        BusProvider.getInstance().post(TrackDownloadedEvent(track))
        Result.success()
      } else {
        track.status = Track.STATUS_FAILED
        // The failure note prefers the server's status message and falls back to the string
        // resource when that message is null.
        track.notes = response.message() ?: appContext.getString(R.string.message_download_failed_internet)
        appDatabase.trackDao().update(track)
        response.body()?.close()
        Result.retry()
      }
    } catch (e: Exception) {
      Timber.e(e)
      // Exceptions from the request, the file writes or the database are all logged and retried
      // the same way.
      Result.retry()
    }
  }

  /**
   * Builds the path songs/<id>.mp3 under the app-specific music directory and creates the folder
   * first. The sink opened on this file replaces any earlier download of the same track.
   */
  private fun createTrackFile(id: Long): File {
    val privateMusicDir: File = File(appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "songs/")
    privateMusicDir.mkdirs()
    return File(privateMusicDir, "$id.mp3")
  }
}
