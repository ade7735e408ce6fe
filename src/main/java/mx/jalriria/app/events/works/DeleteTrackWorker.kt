/*
 * Background job that removes a downloaded track file whose path arrives in the input data under
 * ARG_TRACK_URI.
 */
package mx.jalriria.app.events.works

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File

import mx.jalriria.app.injection.Injector
import mx.jalriria.app.utils.Strings

import timber.log.Timber

class DeleteTrackWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

  init {
    Injector.activityComponent(appContext).inject(this)
  }

  override fun doWork(): Result {
    return try {
      val trackUri: String? = inputData.getString("ARG_TRACK_URI")
      // A missing or blank path fails the job. An absent file, or one that cannot be deleted,
      // still counts as success; only the log line differs.
      if (Strings.isBlank(trackUri)) return Result.failure()
      val trackFile: File = File(trackUri)
      if (trackFile.exists()) {
        if (trackFile.delete()) {
          Timber.i("Deleted the file %s", trackUri)
        } else {
          Timber.i("Cannot deleteTrack the file %s", trackUri)
        }
      }
      Result.success()
    } catch (e: Exception) {
      Result.failure()
    }
  }
}
