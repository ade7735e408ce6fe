/*
 * Builds and refreshes the foreground player notification for a MusicService and owns the media
 * session that sends hardware and lock-screen button presses back to that service. A call to
 * show(track) builds the notification with pending intents aimed at the service. It then creates
 * or refreshes the session, sets the play/pause icon and starts loading album art; the art load
 * posts the notification again when the image arrives or fails. Finally it makes the service
 * foreground. The stored notification and the lazily created session are shared between show and
 * the asynchronous image callbacks until release() frees the session and cancels the notification.
 */
package mx.jalriria.app.media;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import com.facebook.FacebookSdk;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.features.main.MainActivity;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import org.parceler.Parcels;

/**
 * Keeps tracks of a shared MediaSession and handles media commands.
 */
public class MediaNotificationManager {

    /**
     * Used both as the log tag and as the tag of the media session created in
     * setupLockScreenControls.
     */
    private static final String TAG = "MediaNotificationManage";
    /**
     * Id for foreground notification.
     */
    public static final int NOTIFICATION_ID = 1000001;
    /**
     * Source of resources and playback state, target of every button action, and the service that
     * startForeground is called on.
     */
    private MusicService musicService;
    /**
     * Manager of notification service.
     */
    private NotificationManagerCompat notificationManager;
    /**
     * Context used to retrieve resources.
     */
    private Context context;
    /**
     * MediaSession encapsulation which helps to register media session in the
     * application.
     */
    private MediaSessionCompat mMediaSessionCompat;
    /**
     * Current player notification.
     */
    private Notification notification;

    /**
     * This interface handles MediaButtonEvent actions that were performed from
     * lock screen.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {

        // Audio-becoming-noisy intents pause playback; media-button intents are turned into
        // service actions from their key event; the event is then still passed on to the
        // superclass.
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            // The system sends this, for example, when headphones are unplugged, so playback
            // pauses instead of moving to the speaker.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(mediaButtonEvent.getAction()))
                musicService.pauseAction();
            else if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonEvent.getAction())) {
                // The key event travels in the EXTRA_KEY_EVENT extra; if it is missing, false is
                // returned and nothing is done.
                KeyEvent ke = (KeyEvent) mediaButtonEvent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                if (ke == null) {
                    return false;
                }
                // Only key-down counts, so a single press (down then up) fires one action instead
                // of two.
                if (ke.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Key codes not listed here fall through with no action.
                switch (ke.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        musicService.resumeAction();
                        break;
                    // The headset hook shares the play/pause toggle.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // The toggle reads isPlaying at the moment of the press: pause if playing,
                        // otherwise resume.
                        if (musicService.isPlaying()) musicService.pauseAction(); else musicService.resumeAction();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        musicService.pauseAction();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        musicService.nextAction();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        musicService.previousAction();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        musicService.stopAction();
                        break;
                }
            }
            // Handled events also reach this call, so its result is what the session sees in every
            // path that gets this far.
            return super.onMediaButtonEvent(mediaButtonEvent);
        }

    };

    /**
     * Provides utilities to handle notification.
     *
     * @param musicService provides context and instances of elements.
     */
    public MediaNotificationManager(MusicService musicService) {
        this.musicService = musicService;
        // The application context is used for the resources behind the fallback logo and for the
        // notification manager.
        this.context = musicService.getApplicationContext();
        this.notificationManager = NotificationManagerCompat.from(this.context);
    }

    /**
     * This function shows a notification to the user in the status bar of the
     * device.
     *
     * @param track information of current played track.
     */
    public void show(Track track) {
        // With a null track nothing is built, posted or started, and any earlier notification and
        // session stay as they were.
        if (track == null)
            return;

        // The channel id comes from resources; the builder attaches the notification to that
        // channel.
        String channelId = musicService.getString(R.string.player_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(musicService, channelId);
        /*
         * build intents for each function in the notification view.
         */
        Intent playPauseIntent = new Intent(MusicService.ACTION_PLAY_PAUSE, null, musicService,
                MusicService.class);
        // All four PendingIntents use request code 0 but differ in action, so they stay separate;
        // FLAG_UPDATE_CURRENT refreshes an existing one rather than creating another.
        PendingIntent playPausePendingIntent = PendingIntent.getService(musicService, 0,
                playPauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent stopIntent = new Intent(MusicService.ACTION_STOP_FOREGROUND, null, musicService,
                MusicService.class);
        PendingIntent stopPendingIntent = PendingIntent.getService(musicService, 0, stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent nextIntent = new Intent(MusicService.ACTION_NEXT, null, musicService,
                MusicService.class);
        PendingIntent nextPendingIntent = PendingIntent.getService(musicService, 0, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent prevIntent = new Intent(MusicService.ACTION_PREV, null, musicService,
                MusicService.class);
        PendingIntent prevPendingIntent = PendingIntent.getService(musicService, 0, prevIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        // RemoteViews needs the app's package name to inflate its layouts in the process that
        // draws the notification.
        String packageName = musicService.getPackageName();
        /*
         * Create the small and expanded notification views
         */
        RemoteViews smallNotificationView = new RemoteViews(packageName,
                R.layout.notification_small);
        // setInt calls the close view's setColorFilter method with white, tinting its icon.
        smallNotificationView.setInt(R.id.close, "setColorFilter", Color.WHITE);
        // The small layout wires play, next and close only; previous exists only in the expanded
        // layout.
        smallNotificationView.setOnClickPendingIntent(R.id.play, playPausePendingIntent);
        smallNotificationView.setOnClickPendingIntent(R.id.next, nextPendingIntent);
        smallNotificationView.setOnClickPendingIntent(R.id.close, stopPendingIntent);

        RemoteViews expandedView = new RemoteViews(packageName, R.layout.notificatation_large);
        expandedView.setInt(R.id.close, "setColorFilter", Color.WHITE);
        expandedView.setOnClickPendingIntent(R.id.play, playPausePendingIntent);
        expandedView.setOnClickPendingIntent(R.id.close, stopPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.next, nextPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.previous, prevPendingIntent);
        /*
         * Set the information about current track. Name, Album, Writters
         */
        setTextsNotification(expandedView, track);
        // Both layouts receive the same title, album and artist text, so the layouts must contain
        // views with these ids.
        setTextsNotification(smallNotificationView, track);
        /*
         * Set the track title and the notification properties
         */
        String artistsName = track.getArtistsName();
        // The ticker is the track name alone when the artists string is empty, otherwise name and
        // artists, e.g. "Song - Band"; the content title shows the artists and the content text
        // the track name.
        builder.setTicker(track.getName() + (TextUtils.isEmpty(artistsName) ? "" : " - " + artistsName))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(artistsName)
                .setContentText(track.getName())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContent(smallNotificationView)
                .setCustomBigContentView(expandedView)
                .setOngoing(true)
                .setAutoCancel(true);
        // Tapping the notification opens MainActivity with the current track attached; CLEAR_TOP
        // with SINGLE_TOP reuses an existing instance on top of the stack.
        Intent intent = new Intent(musicService, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Parcels.wrap needs Track to be a type Parceler can parcel.
        intent.putExtra("ARG_TRACKS", Parcels.wrap(track));
        builder.setContentIntent(PendingIntent.getActivity(musicService, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT));

        // Kept in the field because setButtonsNotification and the later image callbacks post this
        // same object again.
        notification = builder.build();
        // Must run before changePictureNotification, which writes metadata into
        // mMediaSessionCompat, at once when there is no cover, so the session has to exist first.
        setupLockScreenControls();
        // This already posts the notification through notify before startForeground below.
        setButtonsNotification(expandedView, smallNotificationView);
        changePictureNotification(expandedView, smallNotificationView, track);
        // Uses the same id as every notify, so repeated show calls replace the foreground
        // notification instead of adding new ones.
        musicService.startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Set the track title information into the RemoteViews.
     *
     * @param expandedView expanded view xml.
     * @param track        information of current played track.
     */
    private void setTextsNotification(RemoteViews expandedView, Track track) {

        // android.R.id.title is a framework id; the layouts must use it for their title view.
        expandedView.setTextViewText(android.R.id.title, track.getName());
        expandedView.setTextViewText(R.id.album, track.getFirstAlbum());
        expandedView.setTextViewText(R.id.artist, track.getArtistsName());

    }

    /**
     * Set the corresponding images for buttons inside notification.
     *
     * @param expandedView  expanded view xml.
     * @param smallNotification small view xml.
     */
    private void setButtonsNotification(RemoteViews expandedView, RemoteViews smallNotification) {
        // The icon follows isPlaying at this call: pause icon while playing, play icon otherwise;
        // either view may be null and is then skipped.
        boolean playing = musicService.isPlaying();
        if (smallNotification != null)
            smallNotification.setImageViewResource(R.id.play, playing ?
                    R.drawable.ic_pause_white_24dp : R.drawable.ic_play_arrow_white_24dp);
        if (expandedView != null)
            expandedView.setImageViewResource(R.id.play, playing ?
                    R.drawable.ic_pause_white_24dp : R.drawable.ic_play_arrow_white_24dp);
        // Re-posts the stored notification under the shared id, replacing the one on screen.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Set Metadata into the media session for album art display.
     *
     * @param bitmap       to be set.
     * @param currentTrack information of current played track.
     */
    private void changeMetadataNotification(@Nullable Bitmap bitmap, Track currentTrack) {

        // Without a bitmap the app logo is used, so the session metadata always carries album art.
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.jalriria_logo);

        // The artist name fills both the artist and album-artist keys; the duration is passed as
        // returned by Track.getDuration.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, currentTrack.getArtistsName())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentTrack.getArtistsName())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentTrack.getName())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                        currentTrack.getDuration())
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);

        // Needs the session created in setupLockScreenControls; show calls that method before it
        // gets here.
        mMediaSessionCompat.setMetadata(builder.build());

    }

    /**
     * Download the necessary image of track, to adapt in RemoteView.
     *
     * @param expandedView  expanded view xml.
     * @param smallView     small view xml.
     * @param currentTrack metadata information here is used for background of lock
     *                     screen.
     */
    private void changePictureNotification(final RemoteViews expandedView,
                                           final RemoteViews smallView, final Track currentTrack) {

        // A cover URI starts an asynchronous load whose callbacks update the views and metadata
        // later; a blank cover takes the else branch, which uses the logo right away.
        if (!Strings.isBlank(currentTrack.getAlbumCover())) {
            int width = UIUtils.dpToPx(128);
            int height = UIUtils.dpToPx(128);
            ThumbnailController.with(null).
                    from(FacebookSdk.getApplicationContext()).
                    uri(Uri.parse(currentTrack.getAlbumCover())).
                    dimensPx(width, height).
                    dataSource(new BaseBitmapDataSubscriber() {
                        @Override
                        protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                            // A null result leaves the views' art unchanged but still sends
                            // metadata, which then falls back to the logo.
                            if (bitmap != null) {
                                Log.d(TAG, String.format("Bitmap H= %d & W = %d", bitmap.getHeight(), bitmap.getWidth()));
                                expandedView.setImageViewBitmap(R.id.album_art,
                                        bitmap);
                                smallView.setImageViewBitmap(R.id.album_art, bitmap);
                            }
                            changeMetadataNotification(bitmap, currentTrack);
                            // Posted again so the new art and metadata appear once the image has
                            // loaded.
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        }

                        @Override
                        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                            // On failure the views keep their current art, the metadata gets the
                            // logo, and the notification is posted again.
                            changeMetadataNotification(null, currentTrack);
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        }
                    }).getBitmap();
        } else {
            // No cover: both layouts show the logo.
            expandedView
                    .setImageViewResource(R.id.album_art, R.drawable.jalriria_logo);
            smallView.setImageViewResource(R.id.album_art, R.drawable.jalriria_logo);
            changeMetadataNotification(null, currentTrack);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Sets up the media session used by the lock screen controls.
     */
    private void setupLockScreenControls() {
        // The session is created once and reused by later show calls; the receiver, flags, session
        // activity and callback are set only on creation.
        if (mMediaSessionCompat == null) {
            ComponentName mediaButtonReceiver = new ComponentName(musicService, MediaButtonReceiver.class);
            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mediaButtonReceiver);

            // Built with the MediaButtonReceiver component so media-button intents can reach this
            // session; no media-button PendingIntent is passed.
            mMediaSessionCompat = new MediaSessionCompat(musicService.getApplicationContext(),
                    TAG, mediaButtonReceiver, null);
            // These flags ask to receive transport controls and media buttons, which reach
            // mMediaSessionCallback.
            mMediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

            // Session activity: MainActivity opened with ACTION_SHOW_ON_START, reusing an instance
            // already on top.
            Intent intent = new Intent(musicService, MainActivity.class);
            intent.setAction(MusicService.ACTION_SHOW_ON_START);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent intentSessions = PendingIntent.getActivity(musicService, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mMediaSessionCompat.setSessionActivity(intentSessions);
            /*
             * This callback handles multiple interactions from media buttons
             */
            mMediaSessionCompat.setCallback(mMediaSessionCallback);
        }

        // The reported state follows musicService.isPlaying() on every call.
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_STOP)
                .setState(musicService.isPlaying() ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED, 1000, 1)
                .build();
        // Rebuilt on each show so the lock-screen controls reflect the current playing state.
        mMediaSessionCompat.setPlaybackState(playbackState);
        // Set active on every call, not only on creation.
        mMediaSessionCompat.setActive(true);
    }

    /**
     * Releases the MediaSession.
     */
    public void release() {
        // Frees the session if one was created and removes the notification by its shared id.
        if (mMediaSessionCompat != null)
            mMediaSessionCompat.release();
        if (notificationManager != null)
            notificationManager.cancel(NOTIFICATION_ID);
    }

}
