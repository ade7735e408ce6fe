/*
 * Refreshes the signed-in user's profile and settings from the user service into AuthDataStore,
 * then pushes the device token and genre choices back. doWork runs the steps in a fixed order
 * inside one try: profile, settings, token, genres. An exception at any step skips the rest and
 * returns failure, while values saved by earlier steps stay saved.
 */
package mx.jalriria.app.events.works

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import javax.inject.Inject
import mx.jalriria.app.data.local.AuthDataStore
import mx.jalriria.app.data.models.User
import mx.jalriria.app.data.remote.services.UserService
import mx.jalriria.app.events.bus.BusProvider
import mx.jalriria.app.events.bus.ShowUpdateInfoEvent
import mx.jalriria.app.injection.Injector
import timber.log.Timber

class SyncUserDataWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var authDataStore: AuthDataStore

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var gson: Gson

    init {
        Injector.activityComponent(appContext).inject(this)
    }

    override fun doWork(): Result {

        try {
            //getUserProfile
            userService.userProfile()?.apply {
                // The profile is saved only when the flag is true and a user came back;
                // ShowUpdateInfoEvent follows only when isNeedUpdateInfo finds gaps.
                if (isSuccessFull && user != null) {
                    authDataStore.saveUser(user)
                    if (isNeedUpdateInfo(user)) {
                        BusProvider.getInstance().post(ShowUpdateInfoEvent())
                    }
                }
            }
            // Get User settings
            userService.usersSettings()?.apply {
                // Genres saved here are the ones sendGenres uploads further down in the same run.
                if (isSuccessful) {
                    authDataStore.saveQualityMode(settings.streaming_quality)
                    authDataStore.saveInterestedNews(settings.interested_news)
                    // Get Interested Genres
                    authDataStore.userGenres.set(settings.getInterestedGenreIds())
                    // Push Notifications Settings
                    authDataStore.pushSettingsManager.set(pushSettings)
                }
            }

            // The token is sent only while refreshToken is true; an unset one reads as false.
            if (authDataStore.deviceToken.isSet() && authDataStore.refreshToken.get()!!) {
                userService.sendDeviceToken("android", authDataStore.deviceToken.get())?.apply {
                    if (isSuccessful) {
                        // The flag is cleared only after a successful send, so a failed send is
                        // retried on the next run.
                        authDataStore.refreshToken.set(false)
                        Timber.d("Sent token")
                    }
                }
            }

            if (authDataStore.userGenres.isSet()) {
                userService.sendGenres(authDataStore.userGenres.get())
            }

            return Result.success()
        } catch (error: Exception) {
            return Result.failure()
        }
    }

    /**
     * Check if needs to show Update User Info
     *
     * @param user Logged in user
     */
    private fun isNeedUpdateInfo(user: User): Boolean {

        if (!user.verified) return false

        // True when any of name, phone or gender is null or blank: a verified user with name and
        // phone filled but gender empty gets true, and unverified users never do.
        return !(user.name != null && user.name!!.isNotBlank() && user.phone != null
                && user.phone!!.isNotBlank() && user.gender != null
                && user.gender!!.isNotBlank())

    }

}
