/*
 * Dagger module bound to one activity's Context, which it returns both as the per-activity Context
 * and under @ActivityContext. It also supplies a main-thread Handler, the support FragmentManager
 * and system services looked up from the application context. Its JalririaLocation is built from
 * the activity context together with preferences, the location manager and the user service.
 */
package mx.jalriria.app.injection.module;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import dagger.Provides;

import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.qualitiers.ActivityContext;
import mx.jalriria.app.injection.qualitiers.ApplicationContext;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.utils.JalririaLocation;

@dagger.Module
public class ActivityModule {
    /**
     * Set once in the constructor; the two context providers and the fragment manager all read
     * this same object.
     */
    private Context mActivity;

    public ActivityModule(Context activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity Context provideActivity() {
        return mActivity;
    }

    @Provides @ActivityContext
    Context providesContext() {
        return mActivity;
    }

    @Provides @PerActivity
    Handler provideHandler() {
        // Tied to the main looper, so posted work runs on the UI thread whatever thread obtains
        // the Handler.
        return new Handler(Looper.getMainLooper());
    }

    @Provides @PerActivity
    FragmentManager providesFragmentManager() {
        // The cast requires the module to have been built with a FragmentActivity; any other
        // Context throws ClassCastException here.
        return ((FragmentActivity) mActivity).getSupportFragmentManager();
    }

    @Provides @PerActivity
    NotificationManager provideNotificationManager(@ApplicationContext Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides @PerActivity
    LocationManager provideLocationManager(@ApplicationContext Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides @PerActivity
    DownloadManager provideDownloadManager(@ApplicationContext Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides @PerActivity
    AudioManager provideAudioManager(@ApplicationContext Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides @PerActivity
    JalririaLocation provideJalririaLocation(@ActivityContext Context context, SharedPreferences preferences, LocationManager locationManager, UserService userService) {
        return new JalririaLocation(context, preferences, locationManager, userService);
    }
}
