/*
 * Plays a queue of tracks through an injected player as an Android service, mixes in adverts,
 * records play statistics and announces each state change on an event bus. Requests arrive as
 * intents in onStartCommand, as direct calls from clients bound through the binder, and as bus
 * events; they meet in playAll or playRadioTracks, which set listTracks, trackOffset and playMode
 * before handing one track to playAction. playAction checks audio focus, network and the advert
 * countdown, picks a stream address and starts playback, and player callbacks in
 * onPlayerStateChanged then move on to the next track or back from an advert. onCreate must inject
 * the fields before any of this runs, because every path reads them.
 */
package mx.jalriria.app.media;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.f2prateek.rx.preferences.Preference;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.squareup.otto.Subscribe;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.data.local.AuthDataStore;
import mx.jalriria.app.data.local.CurrentGenreData;
import mx.jalriria.app.data.models.Advert;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.AdCallback;
import mx.jalriria.app.data.remote.model.GenreTracksCallback;
import mx.jalriria.app.data.remote.services.AdvertService;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.TracksService;
import mx.jalriria.app.events.bus.BusProvider;
import mx.jalriria.app.events.bus.CurrentGenreTracksChanged;
import mx.jalriria.app.events.bus.DataSetPlayAllChangedEvent;
import mx.jalriria.app.events.bus.MediaBus;
import mx.jalriria.app.events.bus.PlaybackTrackEvent;
import mx.jalriria.app.events.bus.PlayerStateChangedEvent;
import mx.jalriria.app.events.bus.ResumeTrackEvent;
import mx.jalriria.app.events.bus.ShowOptionEvent;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.injection.qualitiers.IgnoreTracks;
import mx.jalriria.app.utils.NetworkStatus;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.callbacks.PlayerAction;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import org.parceler.Parcels;

import retrofit.client.Response;

import timber.log.Timber;

/**
 * Acts as its own player listener, transport-control handler and audio focus listener, so player
 * events, bound-client commands and focus changes all change the same fields.
 */
public class MusicService extends Service implements ExoPlayer.Listener, PlayerAction,
        AudioManager.OnAudioFocusChangeListener {

    /**
     * Intent actions read by onStartCommand; the start and stop actions are handled in any state,
     * the transport actions only while a non-advert track is loaded.
     */
    public static final String ACTION_START_FOREGROUND = "mx.ntertane.app.ACTION_START_FOREGROUND";
    public static final String ACTION_STOP_FOREGROUND = "mx.ntertane.app.ACTION_STOP_FOREGROUND";
    public static final String ACTION_PREV = "mx.ntertane.app.ACTION_PREVIOUS";
    public static final String ACTION_NEXT = "mx.ntertane.app.ACTION_NEXT";
    public static final String ACTION_SHOW_ON_START = "mx.ntertane.app.ACTION_SHOW_ON_START";
    public static final String ACTION_PLAY_PAUSE = "mx.ntertane.app.ACTION_PLAY_PAUSE";
    public static final String ACTION_FAVOURITE = "mx.ntertane.app.ACTION_FAVOURITE";
    @Inject
    JalririaPlayer mediaPlayer;
    @Inject
    AudioManager audioManager;
    @Inject
    TrackStatics trackStatics;
    @Inject
    NetworkStatus networkStatus;
    @Inject
    JalririaLocation location;
    @Inject
    AuthDataStore authDataStore;
    @Inject
    TracksService tracksService;
    @Inject
    GenreService genreService;
    @Inject
    SharedPreferences preferences;
    @Inject
    AdvertService advertService;
    /**
     * The stored string is appended after a comma to the ids sent as exclusions when more genre
     * tracks are requested.
     */
    @Inject
    @IgnoreTracks
    Preference<String> ignoreTracks;
    /**
     * The last state this service announced on MediaBus, kept apart from the integer states the
     * player reports.
     */
    private PlaybackState playbackState = PlaybackState.STOP_STATE;
    /**
     * The play queue that trackOffset indexes; it stays null until playAll or playRadioTracks
     * first sets it.
     */
    private List<Track> listTracks;
    /**
     * Holds at most one advert track, filled by the advert request made when adCountDown reaches 2
     * and played when it reaches 0.
     */
    private List<Track> listAdvert;
    private Track playingTrack;
    /**
     * One of the PlayMode constants; any mode other than NORMAL causes the queue and offset to be
     * written to authDataStore.
     */
    private int playMode;
    /**
     * Index of the current track in listTracks; while an advert plays it still points at the track
     * to return to afterwards.
     */
    private int trackOffset;
    MediaNotificationManager mediaNotificationManager;
    private boolean isRepeating;
    /**
     * Set after the player reports IDLE or PREPARING, so the next READY starts statistics once for
     * the new stream.
     */
    private boolean isNewPlays;
    /**
     * Tracks left before an advert is due, counted down in shouldAds.
     */
    private int adCountDown;
    /**
     * True only after a transient focus loss paused playback, so a later gain resumes it and a
     * gain after a permanent loss does not.
     */
    private boolean isLossFocus;
    /**
     * Sixty-second fallback that leaves an advert for the queued track if the advert has not ended
     * by itself.
     */
    private CountDownTimer adCountDownTimer;

    public JalririaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public int getAdCountDown() {
        return adCountDown;
    }

    public int getTrackOffset() {
        return trackOffset;
    }

    public boolean isRepeating() {
        return isRepeating;
    }

    /**
     * When true, an ended track is replayed from the start instead of advancing the queue.
     */
    public void setRepeating(boolean repeating) {
        isRepeating = repeating;
    }

    public List<Track> getListAdvert() {
        return listAdvert;
    }

    /**
     * Returns the live queue rather than a copy, so a caller's changes affect what nextAction and
     * previousAction index.
     */
    public List<Track> getListTracks() {
        return listTracks;
    }

    public Track getPlayingTrack() {
        return playingTrack;
    }


    /**
     * Bound clients in the same process get the service object itself and call its methods
     * directly.
     */
    public class MusicServiceBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        // Injection has to come first: the notification manager, the listener registration and
        // resetAdCount all use injected fields.
        Injector.activityComponent(this).inject(this);
        mediaNotificationManager = new MediaNotificationManager(this);
        mediaPlayer.setListener(this);
        BusProvider.getInstance().register(this);
        // Reads the advert interval from the stored settings, falling back to 10 when there are
        // none.
        resetAdCount();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all of them return this same service.
        return new MusicServiceBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service can be restarted with a null intent, so an intent without an action is
        // ignored and the service stays alive.
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        if (ACTION_START_FOREGROUND.equals(action)) {
            // Missing extras default to offset 0 and NORMAL mode; a missing track list unwraps to
            // null and playAll returns without playing.
            int offset = intent.getIntExtra("ARG_TRACKS_OFFSET", 0);
            int playMode = intent.getIntExtra("ARG_PLAY_TYPE", PlayMode.NORMAL);
            List<Track> trackList = Parcels.unwrap(intent.getParcelableExtra("ARG_TRACKS"));
            playAll(trackList, offset, playMode);
            return START_STICKY;
        }
        if (ACTION_STOP_FOREGROUND.equals(action)) {
            // Playback is stopped and focus released before the service removes its foreground
            // notification and stops itself.
            stopAction();
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }

        // Transport actions are ignored while nothing is loaded or an advert plays, so
        // notification buttons cannot skip or pause an advert.
        if (playingTrack != null && !playingTrack.isAdvert()) {
            switch (action) {
                case ACTION_PLAY_PAUSE:
                    if (isPlaying()) {
                        pauseAction();
                    } else {
                        resumeAction();
                    }

                    break;
                case ACTION_NEXT:
                    nextAction();
                    break;
                case ACTION_PREV:
                    previousAction();
                    break;
                case ACTION_FAVOURITE:
                    break;
            }
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops playback and unregisters from the bus before releasing the player listener,
        // statistics and notification, so no event reaches a half-released service.
        stopAction();
        BusProvider.getInstance().unregister(this);
        abandonAudioFocus();
        if (mediaPlayer != null) {
            mediaPlayer.removeListener(this);
        }
        if (trackStatics != null) {
            trackStatics.release();
        }
        if (mediaNotificationManager != null) {
            mediaNotificationManager.release();
            mediaNotificationManager = null;
        }
        stopAdCountDown();
        Timber.d("onDestroy");
        super.onDestroy();
    }

    /**
     * For example, a phone call (transient loss) while playing sets isLossFocus and pauses; the
     * following GAIN resumes and clears the flag.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Timber.d("onAudioFocusChange: %s", "AUDIOFOCUS_GAIN");
                if (isLossFocus) {
                    resumeAction();
                    isLossFocus = false;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Timber.d("onAudioFocusChange: %s", "AUDIOFOCUS_LOSS");
                pauseAction();
                // A permanent loss clears the flag, so a later gain leaves playback paused.
                isLossFocus = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Timber.d("onAudioFocusChange: %s", "AUDIOFOCUS_LOSS_TRANSIENT");
                // The flag is set only when something was playing, so a transient loss while
                // paused does not cause playback to start on gain.
                if (mediaPlayer.getControl().isPlaying()) {
                    isLossFocus = true;
                    pauseAction();
                }
                break;
            // Ducking is not handled; playback continues at full volume.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
        }

    }

    /**
     * Clears isLossFocus too, so no pending resume survives giving focus up.
     */
    public void abandonAudioFocus() {
        if (audioManager != null) {
            isLossFocus = false;
            audioManager.abandonAudioFocus(this);

        }
    }

    /**
     * Asks for focus on every call rather than querying it, so each play or resume renews the
     * request; a missing audio manager counts as refused.
     */
    public boolean isGrantedAudioFocus() {
        if (audioManager != null) {
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * Checks run in order: focus, a playable track, network for non-offline tracks, then whether
     * an advert must go first; any failure shows a message and leaves state unchanged.
     */
    @DebugLog
    @Override
    public void playAction(final Track track) {
        if (!isGrantedAudioFocus()) {
            showMessage(getString(R.string.msg_error_cannot_play));
            return;
        }
        if (track == null || !track.isPlayable()) {
            showMessage(getString(R.string.msg_error_cannot_play));
            return;
        }

        if (!NetworkUtils.isAvailable(this) && !track.isOffline()) {
            showMessage(getString(R.string.no_internet_connection));
            return;
        }

        // When shouldAds returns true it has already called playAction for the advert, so
        // returning here keeps this track from replacing it; trackOffset still points at this
        // track.
        if (shouldAds(track)) {
            return;
        }

        playingTrack = track;
        Timber.d("Play-> Mode:  %d | Offset: %d |Size: %d", playMode, trackOffset, listTracks.size());
        Uri trackUri = null;
        // Advert addresses are parsed as given and get the sixty-second timer; regular tracks go
        // through getTracksUri and the saved offset.
        if (playingTrack.isAdvert()) {
            trackUri = Uri.parse(playingTrack.url);
            mediaPlayer.stream(trackUri);
            startAdCountDown();
        } else {
            trackUri = getTracksUri(playingTrack);
            Timber.i("Play track url: %s", trackUri);
            if (trackUri != null) {
                // The offset is saved before streaming starts, so a restored queue resumes at this
                // track even if playback fails.
                savePlayingState();
                // A track marked offline that has not finished downloading is stopped and rewound
                // instead of streamed, yet it still becomes the playing track.
                if (track.isOffline() && track.status != Track.STATUS_OFFLINE) {
                    showMessage(getString(R.string.message_not_available_offline));
                    mediaPlayer.stop();
                    mediaPlayer.seekTo(0);
                } else {
                    mediaPlayer.stream(trackUri);
                }
            } else {
                showMessage(getString(R.string.msg_error_cannot_play));
            }
        }
        // Reached also when no address could be built, so the notification and NEW_SONG_STATE are
        // posted for a track that is not playing.
        mediaNotificationManager.show(playingTrack);
        playbackState = PlaybackState.NEW_SONG_STATE;
        MediaBus.changeState(playbackState, playingTrack, true);
    }

    private void startAdCountDown() {
        // Runs for 60000 ms with 1000 ms ticks; nothing is done per tick, only at the end.
        adCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @DebugLog
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @DebugLog
            @Override
            public void onFinish() {
                // If the advert already ended, another track is playing and the finish does
                // nothing.
                if (MusicService.this.playingTrack.isAdvert()) {
                    resetAdCount();
                    playAction(listTracks.get(trackOffset));
                }
            }
        };
        adCountDownTimer.start();
    }

    private void stopAdCountDown() {
        // Clearing the field keeps a second cancel harmless, as onDestroy and the advert-end path
        // may both call this.
        if (adCountDownTimer != null) {
            adCountDownTimer.cancel();
            adCountDownTimer = null;
        }
    }


    /**
     * NORMAL mode writes nothing; every other mode stores the offset and announces the change, and
     * GENRE mode also writes it into the stored genre data.
     */
    private void savePlayingState() {
        if (playMode != PlayMode.NORMAL) {
            authDataStore.saveOffset(trackOffset);
            BusProvider.getInstance().post(new DataSetPlayAllChangedEvent());
        }
        if (playMode == PlayMode.GENRE) {
            CurrentGenreData genreData = authDataStore.getCurrentGenre();
            if (genreData != null) {
                genreData.setOffset(trackOffset);
                authDataStore.saveCurrentGenre(genreData);
                Timber.d("Saved genre offset: %d", authDataStore.getCurrentGenre().getOffset());
            }
        }
    }

    /**
     * A downloaded track with a local address plays from it first. Otherwise a stored quality of
     * "high" or "low" wins; any other value picks by connection, e.g. quality "auto" off good
     * Wi-Fi with a low-quality address set gives the low-quality address.
     */
    public Uri getTracksUri(Track track) {
        if (track.status == Track.STATUS_OFFLINE && !Strings.isBlank(track.getLocalUri())) {
            Timber.d("Play Offline URL: %s", track.getLocalUri());
            return Uri.parse(track.getLocalUri());
        }
        // Null means nothing to play; playAction then shows an error.
        if (Strings.isBlank(track.url) && Strings.isBlank(track.lowerQualityUrl)) {
            return null;
        }
        String quality = authDataStore.getQualityMode();
        if ("high".equalsIgnoreCase(quality)) {
            Timber.d("Play high quality URL: %s", track.url);
            return Strings.encodeURL(track.url);
        }
        if ("low".equalsIgnoreCase(quality) && !Strings.isBlank(track.lowerQualityUrl)) {
            Timber.d("Play low quality URL: %s", track.lowerQualityUrl);
            return Strings.encodeURL(track.lowerQualityUrl);
        }
        if (networkStatus.isOnGoodWIFIConnection() || Strings.isBlank(track.lowerQualityUrl)) {
            Timber.d("Play high quality URL: %s", track.url);
            return Strings.encodeURL(track.url);
        } else {
            Timber.d("Play low quality URL: %s", track.lowerQualityUrl);
            return Strings.encodeURL(track.lowerQualityUrl);
        }
    }

    @Override
    public void nextAction() {
        if (playingTrack == null) {
            return;
        }

        // Only regular tracks advance; during an advert the queue is not moved.
        if (playingTrack.isTracks()) {
            // Genre mode refills the queue from the server at its end, while other modes wrap:
            // with 3 tracks at offset 2, hasMoreSongs is false and offset 0 plays next.
            if (playMode == PlayMode.GENRE && isLastSong()) {
                getMoreGenre();
            } else {
                if (hasMoreSongs()) {
                    trackOffset++;
                } else {
                    trackOffset = 0;
                }
                playAction(listTracks.get(trackOffset));
            }
        }
    }

    @Override
    public void previousAction() {
        if (playingTrack == null) {
            return;
        }
        if (playingTrack.isTracks()) {
            // Wraps backwards: at offset 0 of 3 tracks, offset 2 plays next.
            if (trackOffset > 0) {
                trackOffset--;
            } else { // first
                trackOffset = listTracks.size() - 1; // get last one
            }
            playAction(listTracks.get(trackOffset));
        }
    }

    @Override
    public void pauseAction() {
        // The statistics are paused together with the player, so listening time excludes the
        // pause.
        mediaPlayer.pause();
        trackStatics.pause();
        playbackState = PlaybackState.PAUSED_STATE;
        MediaBus.changeState(playbackState, playingTrack, true);
        mediaNotificationManager.show(playingTrack);
    }

    @Override
    public void seekToAction(long positionMs) {
        mediaPlayer.seekTo(positionMs);
    }

    @Override
    public void resumeAction() {
        // If focus is refused nothing changes and the service stays paused.
        if (isGrantedAudioFocus()) {
            mediaPlayer.resume();
            trackStatics.resume();
            playbackState = PlaybackState.PLAYING_STATE;
            MediaBus.changeState(playbackState, playingTrack, true);
            mediaNotificationManager.show(playingTrack);
        }
    }

    @Override
    public void shuffleAction() {
        if (listTracks != null) {
            // Shuffles a copy so the current queue is untouched, then restarts the shuffled copy
            // at its first track in the same mode.
            List<Track> randomList = new ArrayList<>(listTracks);
            Collections.shuffle(randomList);
            playAll(randomList, 0, playMode);
        }
    }

    @Override
    public void stopAction() {
        mediaPlayer.stop();
        abandonAudioFocus();
        // The notification is shown again with the current track, now in its stopped state.
        mediaNotificationManager.show(playingTrack);
        playbackState = PlaybackState.STOP_STATE;
        MediaBus.changeState(playbackState, playingTrack, true);
    }

    /**
     * Empty or null lists are ignored. With isFirstOne and a track playing, that track is marked
     * as radio and put first in the caller's list, which this method changes.
     */
    public void playRadioTracks(List<Track> tracks, boolean isFirstOne) {
        if (tracks == null) {
            return;
        }
        if (tracks.isEmpty()) {
            return;
        }
        playMode = PlayMode.RADIO;
        if (playingTrack != null && isFirstOne) {
            playingTrack.setRadio(true);
            tracks.add(0, playingTrack);
        }
        authDataStore.saveTracksList(tracks);
        authDataStore.saveOffset(0);
        authDataStore.savePlayMode(playMode);
        // The service keeps its own copy of the list it stores and announces.
        this.listTracks = new ArrayList<>(tracks);
        this.trackOffset = 0;
        MediaBus.changeDataSet(tracks, trackOffset);
        // The inserted first track is already playing, so only the queue is replaced and playback
        // continues without restarting.
        if (isFirstOne && this.playingTrack != null) {
            return;
        }
        playAction(tracks.get(0));
    }

    public void playAll(List<Track> tracks, int offset, int playType) {
        // An offset past the end is rejected before anything changes; an empty list is rejected
        // for any offset that is 0 or more.
        if (tracks == null || offset >= tracks.size()) {
            return;
        }

        if (tracks.isEmpty()) {
            return;
        }
        // A repeated request for the list and offset already playing does not restart the track.
        if (isSameList(tracks, offset)) {
            return;
        }

        // While an advert plays with a network, new play requests are dropped, so an advert cannot
        // be skipped by starting another list.
        if (playingTrack != null && playingTrack.isAdvert() && NetworkUtils.isAvailable(this)) {
            return;
        }

        // The caller's list is kept as is, not copied, unlike in playRadioTracks.
        this.listTracks = tracks;
        this.trackOffset = offset;
        this.playMode = playType;
        if (playMode != PlayMode.NORMAL) {
            authDataStore.savePlayMode(playMode);
            authDataStore.saveTracksList(tracks);
        }
        MediaBus.changeDataSet(this.listTracks, this.trackOffset);
        playAction(tracks.get(offset));
    }

    /**
     * True only when the lists are equal, the offset matches and the player is playing, so a
     * paused track is restarted by the same request.
     */
    private boolean isSameList(List<Track> tracks, int offset) {
        // Radio stations have no id: the stream address tells them apart.
        return listTracks != null && listTracks.equals(tracks) && this.trackOffset == offset && isPlaying()
                && TextUtils.equals(listTracks.get(offset).url, tracks.get(offset).url);
    }

    @DebugLog
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The raw player state is posted before any handling, so listeners see every state,
        // including BUFFERING.
        BusProvider.getInstance().post(new PlayerStateChangedEvent(playbackState));
        Timber.d("onPlayerStateChanged: %d | offset: %d | name: %s", playbackState, trackOffset, playingTrack == null ? null : playingTrack.name);
        switch (playbackState) {
            case ExoPlayer.STATE_ENDED:
                trackStatics.stop();
                if (playingTrack == null) {
                    return;
                }
                // After an advert the timer is cancelled, the count reset, and the track at
                // trackOffset that the advert displaced plays.
                if (playingTrack.isAdvert()) {
                    stopAdCountDown();
                    resetAdCount();
                    playAction(listTracks.get(trackOffset));
                } else if (isRepeating()) {
                    // Repeats still count towards adverts, so a repeated track can be replaced by
                    // an advert.
                    if (shouldAds(playingTrack)) {
                        return;
                    }
                    seekToAction(0);
                    resumeAction();
                } else if (playingTrack.isShowOptions()) {
                    BusProvider.getInstance().post(new ShowOptionEvent());
                } else {
                    Timber.i("nextAction");
                    nextAction();
                }
                break;
            case ExoPlayer.STATE_IDLE:
                trackStatics.stop();
                break;
            case ExoPlayer.STATE_READY:
                if (playingTrack == null) {
                    return;
                }
                // Statistics start only on the first READY after a new stream, not on READY after
                // a pause or seek.
                if (isNewPlays) {
                    if (playingTrack.isTracks()) {
                        trackStatics.start(playingTrack, mediaPlayer.getDuration());
                    }
                }

                break;
        }
        // Lưu lại trạng thái để phục vụ cho STATE_READY
        if (playbackState != ExoPlayer.STATE_BUFFERING) {
            // For example, PREPARING sets the flag, BUFFERING leaves it, READY starts statistics
            // and then clears it.
            isNewPlays = playbackState == ExoPlayer.STATE_IDLE || playbackState == ExoPlayer.STATE_PREPARING;
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors are only logged; playbackState and the queue keep their values.
        Timber.e(error.getCause(), "onPlayerError");
    }


    private void resetAdCount() {
        if (authDataStore.getSettings() != null) {
            // A missing settings object gives an interval of 10, so the first advert is fetched at
            // the eighth track and played at the tenth.
            adCountDown = authDataStore.getSettings().advert_wait_count;
        } else {
            adCountDown = 10;
        }
    }

    /**
     * Returns true only when it has started an advert. With an interval of 3, the first track
     * decrements to 2 and fetches an advert, the third reaches 0 and plays it, and the next check
     * goes to -1 and resets to 3.
     */
    private boolean shouldAds(Track track) {
        Timber.d("Ads count: %d", adCountDown);
        if (track == null) {
            return false;
        }

        // Without internet the count does not move, so offline listening does not use up the
        // interval.
        if (!networkStatus.isInternetConnected()) {
            return false;
        }

        if (track.isTracks()) {
            adCountDown--;
            if (adCountDown < 0) {
                resetAdCount();
            }
            if (adCountDown == 2) {
                // The request runs asynchronously; if the advert has not arrived when the count
                // reaches 0, no advert plays and the count carries on past zero.
                advertService.getAds(location.getLatitude(), location.getLongitude(), new SimpleCallback<AdCallback>() {
                    @Override
                    public void success(AdCallback callback, Response response) {
                        if (callback.isSuccessful()) {
                            Advert ad = callback.getAd();
                            listAdvert = Collections.singletonList(ad.generateAdsTracks());
                        }
                    }
                });
            } else if (adCountDown == 0) {
                if (listAdvert != null && !listAdvert.isEmpty()) {
                    playAction(listAdvert.get(0));
                    return true;
                }
            }
        }
        return false;
    }

    public void getMoreGenre() {
        // The current offset is saved first. The request asks for up to 100 tracks, excluding
        // those in the list and the stored ignore list. On success the new tracks replace the list
        // from offset 0 in genre mode. A failure or empty result wraps to the first track.
        final CurrentGenreData data = authDataStore.getCurrentGenre();
        // Without stored genre data no request is made and playback wraps to the first track at
        // once.
        if (data != null) {
            data.setOffset(trackOffset);
            authDataStore.saveCurrentGenre(data);
            showMessage(getString(R.string.msg_loading));
            genreService.getOtherSongs(data.getGenre().getName(), getIgnoreTracks(), 0, 100, new SimpleCallback<GenreTracksCallback>() {
                @Override
                public void success(GenreTracksCallback callback, Response response) {
                    if (callback.isSuccessful() && !callback.tracks.isEmpty()) {
                        CurrentGenreData newData = new CurrentGenreData(data.getGenre(), 0, callback.tracks);
                        authDataStore.saveCurrentGenre(newData);
                        playAll(callback.tracks, 0, PlayMode.GENRE);
                    } else {
                        trackOffset = 0;
                        playAction(listTracks.get(trackOffset));
                    }
                }
            });
        } else {
            trackOffset = 0;
            playAction(listTracks.get(trackOffset));
        }
    }

    /**
     * Joins the queue's ids with commas, then the stored ignore list; ids 5 and 7 plus a stored
     * "9,12" give "5,7,9,12".
     */
    @NonNull
    private String getIgnoreTracks() {
        StringBuilder ignoreTracksBuilder = new StringBuilder();
        for (Track t : listTracks) {
            if (Strings.isNotBlank(ignoreTracksBuilder.toString())) {
                ignoreTracksBuilder.append(",");
            }
            ignoreTracksBuilder.append(t.id);
        }
        if (ignoreTracks.isSet()) {
            ignoreTracksBuilder.append(",").append(ignoreTracks.get());
        }
        return ignoreTracksBuilder.toString();
    }

    @Subscribe
    public void onEvent(CurrentGenreTracksChanged event) {
        if (event.isOk()) {
            // Only when the replaced track is the one playing does playback restart with the new
            // list at the same offset. Otherwise (or with nothing playing) the list is swapped
            // without interrupting playback.
            if (playingTrack != null && event.getOldTrack().getId().equals(playingTrack.getId())) {
                MediaBus.play(event.getTracks(), trackOffset, PlayMode.GENRE, false);
                Timber.d("Replace new tracks");
            } else {
                // The copy keeps later changes to the event's list from changing the queue.
                listTracks = new ArrayList<>(event.getTracks());
                Timber.d("Just update genre tracks");
            }
        }
    }

    /**
     * Puts the requested track in front of a copy of the current queue and plays from it in NORMAL
     * mode, so nothing is persisted and the old queue follows it.
     */
    @Subscribe
    public void onEvent(PlaybackTrackEvent event) {
        if (event.isOk()) {
            List<Track> newListTracks = listTracks != null ? new ArrayList<>(listTracks) : new ArrayList<Track>();
            newListTracks.add(0, event.track);
            playAll(newListTracks, 0, PlayMode.NORMAL);
        }
    }

    @Subscribe
    public void onEvent(ResumeTrackEvent event) {
        Timber.d("ResumeTrackEvent");
        // Goes through resumeAction, so it has no effect if audio focus is refused.
        resumeAction();
    }

    public boolean isPlaying() {
        // Asks the player itself rather than playbackState, so it reflects buffering and external
        // pauses.
        return mediaPlayer.getControl().isPlaying();
    }

    public boolean isPlayingSongRadio() {
        return playMode == PlayMode.RADIO;
    }

    private boolean hasMoreSongs() {
        // With 4 tracks, offsets 0 to 2 have more songs and offset 3 is the last; both are false
        // with no queue.
        return listTracks != null && trackOffset < (listTracks.size() - 1);
    }

    private boolean isLastSong() {
        return listTracks != null && trackOffset == (listTracks.size() - 1);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


}
