/*
 * Background job that fetches the global settings from the user service and stores them through
 * the auth data store when the call reports success.
 */
package mx.jalriria.app.events.works

import android.content.Context
import android.content.SharedPreferences

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import javax.inject.Inject

import mx.jalriria.app.data.local.AuthDataStore
import mx.jalriria.app.data.remote.model.SettingsCallback
import mx.jalriria.app.data.remote.services.UserService
import mx.jalriria.app.injection.Injector

class LoadGlobalDataWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

  @Inject lateinit var userService: UserService
  @Inject lateinit var authDataStore: AuthDataStore
  @Inject lateinit var preferences: SharedPreferences
  @Inject lateinit var gson: Gson

  init { Injector.activityComponent(appContext).inject(this) }

  override fun doWork(): Result {
    return try {
      val callback: SettingsCallback? = userService.globalSettings()
      // A null or unsuccessful response still ends as success and leaves the stored settings
      // unchanged. Only an exception fails the job.
      if (callback != null && callback.isSuccessful) {
        authDataStore.saveSettings(callback.settings)
      }
      Result.success()
    } catch (e: Exception) {
      Result.failure()
    }
  }
}
