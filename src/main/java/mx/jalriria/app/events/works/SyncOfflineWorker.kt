/*
 * Pulls the offline catalog from the tracks service, mirrors it into the local database, then
 * queues audio downloads and caches cover images. doWork calls syncDatabase before
 * downloadThumbnails, so tracks, albums and artists are stored and SyncDataCompletedEvent is
 * posted before any image is fetched. In syncDatabase, tracks whose audio file already exists
 * locally are marked first, and that marking decides which tracks get a DownloadTrackWorker
 * request or, when storage is short, which are saved as failed.
 */
package mx.jalriria.app.events.works

import android.content.Context
import android.os.Environment
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mx.jalriria.app.R
import mx.jalriria.app.data.AppDatabase
import mx.jalriria.app.data.local.AuthDataStore
import mx.jalriria.app.data.models.Track
import mx.jalriria.app.data.remote.model.OfflineCallback
import mx.jalriria.app.data.remote.services.TracksService
import mx.jalriria.app.events.bus.BusProvider
import mx.jalriria.app.events.bus.RefreshTracksEvent
import mx.jalriria.app.events.bus.SyncDataCompletedEvent
import mx.jalriria.app.injection.Injector
import mx.jalriria.app.utils.DownloadUtil
import mx.jalriria.app.utils.Strings
import mx.jalriria.app.utils.isStorageAvailable
import timber.log.Timber

class SyncOfflineWorker constructor(private val appContext: Context, val params: WorkerParameters) :
    Worker(appContext, params) {

    /**
     * Injection runs at construction, so the lateinit fields below are set before WorkManager
     * calls doWork.
     */
    init {
        Injector.activityComponent(appContext)
            .inject(this)
    }

    @Inject
    lateinit var tracksService: TracksService

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var authDataStore: AuthDataStore

    /**
     * Returns success whenever no exception escapes, even for a null or unsuccessful response;
     * failure comes only from the catch, for example when a null track id throws in
     * createDownloadRequest.
     */
    override fun doWork(): Result {
        try {

            val response = tracksService.offline()

            if (response != null && response.isSuccessful) {
                syncDatabase(response)
                downloadThumbnails(response)
            }
            return Result.success()
        } catch (error: Exception) {
        }
        return Result.failure()
    }

    /**
     * Download Thumbnails to Offline Cache
     */
    private fun downloadThumbnails(response: OfflineCallback) {

        // Entries with a blank image URL are skipped; every other one goes to
        // DownloadUtil.downloadPhoto in turn.
        response.tracks.filter { Strings.isNotBlank(it.albumCover) }
            .forEach {
                DownloadUtil.downloadPhoto(appContext, it.albumCover)
            }

        response.albums.filter { Strings.isNotBlank(it.cover) }
            .forEach {
                DownloadUtil.downloadPhoto(appContext, it.cover)
            }

        response.artists.filter { Strings.isNotBlank(it.image_small) }
            .forEach {
                DownloadUtil.downloadPhoto(appContext, it.image_small)
            }

    }

    private fun syncDatabase(response: OfflineCallback) {

        // Every track gets offline = true, but only those whose file exists locally also get the
        // absolute path, STATUS_OFFLINE and the user id; these edits reach the database through
        // syncAll below and steer the download filter.
        response.tracks.forEach {
            val path = Strings.getSongLocalPath(it.id)
            val songLocalPath = File(appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), path)
            it.offline = true
            if (songLocalPath.exists()) {
                it.localUri = songLocalPath.absolutePath
                it.status = Track.STATUS_OFFLINE
                it.userId = authDataStore.user.id
                Timber.d("Tracks exits:  %s  | %s", it.name, songLocalPath.absolutePath)
            }
        }

        // Sync Database
        appDatabase.trackDao()
            .syncAll(response.tracks)

        appDatabase.albumDao()
            .syncAll(response.albums)

        appDatabase.artistDao()
            .syncAll(response.artists)

        // Posted after all three tables are synced and before any download is queued or failure
        // recorded.
        BusProvider.getInstance()
            .post(SyncDataCompletedEvent())


        // Check if we have enough space available to download offline tracks.
        if (appContext.isStorageAvailable(500)) {

            // Tracks just found on disk now carry STATUS_OFFLINE and are skipped, as are those
            // already STATUS_DOWNLOADING.
            response.tracks.filter {
                it.status != Track.STATUS_OFFLINE && it.status != Track.STATUS_DOWNLOADING
            }.forEach { track ->
                val downloadTrackRequest = createDownloadRequest(track)
                // Naming the work by track id with KEEP stops a later sync from queuing a
                // duplicate while that track's work is pending or running.
                WorkManager
                    .getInstance()
                    .enqueueUniqueWork(
                        track.id.toString(),
                        ExistingWorkPolicy.KEEP,
                        downloadTrackRequest
                    )
            }

        } else {

            // Tracks whose status value is below STATUS_DOWNLOADING get the low-memory note and
            // are updated one by one; RefreshTracksEvent then lets listeners reload.
            response.tracks.filter { it.status < Track.STATUS_DOWNLOADING }
                .forEach { track ->
                    track.status = Track.STATUS_FAILED
                    track.notes = appContext.getString(R.string.message_download_failed_memory)
                    appDatabase.trackDao().update(track)
                }

            BusProvider.getInstance().post(RefreshTracksEvent())
        }

    }

    private fun createDownloadRequest(track: Track): OneTimeWorkRequest {
        val data = Data.Builder()
            .putLong("ARG_TRACKS_ID", track.id!!)
            .build()

        // Starts after 2 seconds; linear backoff makes retries wait 10 s times the attempt count:
        // 10 s, 20 s, 30 s.
        return OneTimeWorkRequest
            .Builder(DownloadTrackWorker::class.java)
            .setInputData(data)
            .setInitialDelay(2, TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10_000L,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

}
