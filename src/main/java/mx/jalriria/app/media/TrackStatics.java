/*
 * Counts track plays. start arms a countdown for 70% of the given duration. When the countdown
 * finishes for a non-advert track, it reports the play to the server with the current location if
 * the internet is connected, and otherwise stores a dated log row in the local database. Each
 * counted play also increments a stored integer preference. pause, resume and stop forward to the
 * countdown when one exists, and release cancels and drops it. Because start calls release first,
 * at most one countdown is live per instance.
 */
package mx.jalriria.app.media;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.f2prateek.rx.preferences.Preference;

import java.util.Date;

import javax.inject.Inject;

import mx.jalriria.app.data.AppDatabase;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.TrackLog;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.injection.qualitiers.SharePopupPerTrack;
import mx.jalriria.app.utils.DateUtils;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import rx.Single;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@PerActivity
public class TrackStatics {
    /**
     * Null before the first start and after release; pause, resume and stop check for null first.
     */
    private CountDownTimer countDownTimer;
    private final TracksService tracksService;
    private final JalririaLocation location;
    private final AppDatabase appDatabase;
    private final NetworkStatus networkStatus;
    /**
     * Counter preference, incremented after every counted non-advert play whether it was counted
     * online or offline.
     */
    private final Preference<Integer> showPopupPerTrack;

    @Inject
    public TrackStatics(TracksService tracksService, JalririaLocation location, AppDatabase appDatabase, NetworkStatus networkStatus, @SharePopupPerTrack Preference<Integer> showPopupPerTrack) {
        this.tracksService = tracksService;
        this.location = location;
        this.appDatabase = appDatabase;
        this.networkStatus = networkStatus;
        this.showPopupPerTrack = showPopupPerTrack;
    }

    /**
     * Counts a play once 70% of the track duration has elapsed.
     **/
    public void start(Track currentTrack, int duration) {
        // Cancels the previous track's countdown, so a track skipped before its 70% mark is never
        // counted.
        if (countDownTimer != null) release();

        // Integer math with the multiply done first, e.g. duration 200000 gives 140000; the
        // product stays within int only for durations up to 30678337.
        int countDuration = duration * 70 / 100;
        Timber.d("Starting count-> duration: %s", DateUtils.format(duration));
        countDownTimer = new CountDownTimer(countDuration, 1000) {
            @Override
            public void onFinish() {
                /**
                 * Avoid ads
                 */
                if (currentTrack.isAdvert()) return;

                // Connectivity is checked when the countdown ends, not when it starts.
                if (networkStatus.isInternetConnected()) {
                    /**
                     * Real count
                     */
                    onlineCount(currentTrack);
                } else {
                    /**
                     * Store offline in local database for further count
                     */
                    offlineCount(currentTrack);
                }

                // Read then write of the preference, so it counts up by one per finished
                // non-advert countdown.
                showPopupPerTrack.set(showPopupPerTrack.get() + 1);
                Timber.d("Share per tracks: %d", showPopupPerTrack.get());
            }

        };
        countDownTimer.start();
    }

    private void offlineCount(Track track) {
        // The timestamp is taken when the count fires, formatted by DateUtils.toServer.
        String date = DateUtils.toServer(new Date());
        TrackLog log = new TrackLog(track.getId(), date);

        // The insert runs on the io scheduler, off the calling thread; if it fails, only a debug
        // line is logged and no retry follows.
        Single.fromCallable(() -> appDatabase.trackLogDao().insert(log))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Timber.d("Count id= %s | date= %s", track.getId(), date);
                }, throwable -> {
                    Timber.d("Instead log failed");
                });

    }

    private void onlineCount(Track track) {
        // Logs an Answers custom event named Plays before the server call.
        Answers.getInstance().logCustom(new CustomEvent("Plays"));

        // Location is read at the moment the play is counted.
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();

        // The reply goes to a new SimpleCallback, so nothing in this class reacts to success or
        // failure.
        tracksService.played(track.getId(), latitude, longitude, "android", new SimpleCallback<>());
        Timber.d("Played Count: %s", track.getName());
    }

    public void pause() {
        if (countDownTimer != null)
            countDownTimer.pause();
    }

    public void resume() {
        if (countDownTimer != null)
            countDownTimer.resume();
    }

    /**
     * Cancels but keeps the timer referenced, unlike release, which also clears the field.
     */
    public void stop() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
