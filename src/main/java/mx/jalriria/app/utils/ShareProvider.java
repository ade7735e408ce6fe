/*
 * Decides when to show the share dialog and opens the system share chooser. shouldShareAppPopup
 * shows ShareDialogFragment when the stored track counter has reached the server setting's
 * threshold, or when isPopupPerDay reports that enough days have passed since the stored
 * timestamp. resetValue restarts whichever of those two has fired. Both limits come from
 * AuthDataStore settings, and each check returns without acting while those settings are null.
 */
package mx.jalriria.app.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ShareCompat;
import android.text.format.DateUtils;

import com.f2prateek.rx.preferences.Preference;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.remote.model.SettingsCallback;
import mx.jalriria.app.features.main.ShareDialogFragment;
import mx.jalriria.app.injection.qualitiers.ActivityContext;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.injection.qualitiers.SharePopupPerDay;
import mx.jalriria.app.injection.qualitiers.SharePopupPerTrack;

import timber.log.Timber;

@PerActivity
public class ShareProvider {

    private final BaseActivity context;
    private final AuthDataStore authDataStore;
    private final Preference<Long> showPopupPerDay;
    private final Preference<Integer> showPopupPerTrack;

    @Inject
    public ShareProvider(@ActivityContext Context context, AuthDataStore authDataStore, @SharePopupPerDay Preference<Long> showPopupPerDay, @SharePopupPerTrack Preference<Integer> showPopupPerTrack) {
        // The injected context must be a BaseActivity, since its fragment manager is used to show
        // the dialog.
        this.context = (BaseActivity) context;
        this.authDataStore = authDataStore;
        this.showPopupPerDay = showPopupPerDay;
        this.showPopupPerTrack = showPopupPerTrack;
    }

    public void shouldShareAppPopup() {

        final SettingsCallback.Settings settings = authDataStore.getSettings();
        if (settings == null) return;

        Timber.d("Share per tracks-> count: %d | total: %d", showPopupPerTrack.get(), settings.showPopupPerTrack);
        if (showPopupPerTrack.get() >= settings.showPopupPerTrack || isPopupPerDay()) {
            ShareDialogFragment.show(context.getSupportFragmentManager());
        }
    }

    private boolean isPopupPerDay() {
        final SettingsCallback.Settings settings = authDataStore.getSettings();
        if (settings == null) return false;

        final long now = System.currentTimeMillis();
        // The day check runs only when a start time exists and turnOnPopupPerTrack equals 1.
        if (showPopupPerDay.isSet() && settings.turnOnPopupPerTrack == 1) {

            // Integer division drops partial days: 47 hours since the stored time gives 1.
            int diffDays = (int) ((now - showPopupPerDay.get()) / DateUtils.DAY_IN_MILLIS);
            int diffMins = (int) ((now - showPopupPerDay.get()) / DateUtils.MINUTE_IN_MILLIS);

            Timber.d("Share per days-> %d | now: %d", showPopupPerDay.get(), System.currentTimeMillis());
            Timber.d("Share per days-> %d | mins: %d", diffDays, diffMins);
            return diffDays >= settings.showPopupPerDays;
        } else {

            if (settings.turnOnPopupPerTrack == 0)
                Timber.d("Share per days-> state: %d", settings.turnOnPopupPerTrack);

            // Otherwise now becomes the start time and the result is false, so the first call only
            // starts the clock, and while the flag is not 1 each call pushes the start forward.
            this.showPopupPerDay.set(now);
            Timber.d("Share per days-> reset: %d", showPopupPerDay.get());
        }
        return false;
    }

    /**
     * Puts the track counter back to 0 once it has reached the threshold, and restarts the day
     * clock once its window has passed.
     */
    public void resetValue() {
        final SettingsCallback.Settings settings = authDataStore.getSettings();
        if (settings == null) return;

        if (showPopupPerTrack.get() >= settings.showPopupPerTrack) {
            showPopupPerTrack.set(0);
            Timber.d("Share per days-> resetValue: %d", showPopupPerTrack.get());
        }

        // isPopupPerDay can itself store now as the start time, when none was set or the flag is
        // off, before returning false.
        if (isPopupPerDay()) {
            showPopupPerDay.set(System.currentTimeMillis());
            Timber.d("Share per days-> resetValue: %d", showPopupPerDay.get());
        }
    }

    public void nativeShare(String shareMessage) {
        Intent mShareIntent = ShareCompat.IntentBuilder.from(context)
                .setType("text/plain")
                .setText(shareMessage)
                .setChooserTitle(context.getString(R.string.share_using))
                .createChooserIntent();
        // The chooser is started only when some activity can handle it.
        if (mShareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mShareIntent);
        }
    }
}
