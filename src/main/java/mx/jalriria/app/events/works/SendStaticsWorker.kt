/*
 * Background job that uploads the locally stored play logs to the tracks service. Each upload is
 * tagged with the platform name and the current latitude and longitude, and the logs are deleted
 * once the server accepts them.
 */
package mx.jalriria.app.events.works

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import javax.inject.Inject

import mx.jalriria.app.data.AppDatabase
import mx.jalriria.app.data.models.TrackLog
import mx.jalriria.app.data.remote.model.BaseCallback
import mx.jalriria.app.data.remote.model.OfflineCountRequest
import mx.jalriria.app.data.remote.services.TracksService
import mx.jalriria.app.injection.Injector
import mx.jalriria.app.utils.JalririaLocation

import timber.log.Timber

class SendStaticsWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

  @Inject lateinit var appDatabase: AppDatabase
  @Inject lateinit var tracksService: TracksService
  @Inject lateinit var location: JalririaLocation

  init { Injector.activityComponent(appContext).inject(this) }

  override fun doWork(): Result {
    return try {

      Timber.d("Start send track statics...")

      // Prepare
      val logs: List<TrackLog> = appDatabase.trackLogDao().queryAll()
      // With no logs nothing is sent and the job succeeds.
      if (logs.isNotEmpty()) {

        // Prepare the request
        val request: OfflineCountRequest = OfflineCountRequest(logs, "android")
        request.lat = location.latitude
        request.lng = location.longitude

        // Send the statics
        val callback: BaseCallback? = tracksService.sendOfflineCount(request)
        // A null or rejected response keeps the logs and still returns success, so a later run can
        // send them again.
        if (callback != null && callback.isSuccessful) {
          // Only the list read at the start is deleted, so logs added while the request was in
          // flight stay for the next upload.
          appDatabase.trackLogDao().deleteAll(logs)
          Timber.d("Total track statics logs: %d", logs.size)
        }
      }
      Result.success()
    } catch (e: Exception) {
      Result.failure()
    }
  }
}
