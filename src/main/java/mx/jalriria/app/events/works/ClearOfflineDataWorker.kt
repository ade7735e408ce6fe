/*
 * Background job that empties the track, album and artist tables of the app database. It succeeds
 * once all three deletes finish and fails if any of them throws.
 */
package mx.jalriria.app.events.works

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import javax.inject.Inject

import mx.jalriria.app.data.AppDatabase
import mx.jalriria.app.injection.Injector

class ClearOfflineDataWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

  @Inject lateinit var appDatabase: AppDatabase

  init { Injector.activityComponent(appContext).inject(this) }

  override fun doWork(): Result {
    return try {
      // Tables are cleared in this order, so a throw part-way leaves the later tables untouched.
      appDatabase.trackDao().deleteAll()
      appDatabase.albumDao().deleteAll()
      appDatabase.artistDao().deleteAll()
      Result.success()
    } catch (e: Exception) {
      // Ignores
      Result.failure()
    }
  }
}
