/*
 * Checks MusicService through controls outside the app: notification buttons, media-session key
 * presses and audio focus changes. playRecent starts playback from the recent releases and stores
 * the service in music, which every other helper reads, so it must run first in each test.
 * notificationView rebuilds the notification's expanded view so its buttons can be clicked.
 * mediaButton reaches the session's private binder stub by reflection to deliver keys the way the
 * system does. The expected names follow the order of the recent list: Lagos Morning, City Lights,
 * Ghetto Prayer.
 */
package mx.jalriria.app.media;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mx.jalriria.app.AppTest;
import mx.jalriria.app.R;
import mx.jalriria.app.common.ListTracksActivity;
import stubs.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MusicServiceTest extends AppTest {

    private MusicService music;

    private void playRecent() {
        Intent intent = new Intent(app, ListTracksActivity.class).putExtra("ARG_LIST_TYPE", ListTracksActivity.KEY_RECENT);
        ListTracksActivity list = start(ListTracksActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.list);
        // At least two rows must be listed so next has a track to move to.
        waitFor("recent releases", () -> rows.getChildCount() > 1);
        rows.getChildAt(0).performClick();
        music = Host.music();
        // A duration above zero shows the media player has prepared the track, not just that one
        // was chosen.
        waitFor("playing", () -> music.getPlayingTrack() != null && music.getMediaPlayer().getDuration() > 0);
    }

    private String playing() {
        return music.getPlayingTrack().getName();
    }

    /** The expanded view of the service's notification, as the status bar would show it. */
    private View notificationView() {
        Notification notification = shadowOf(music).getLastForegroundNotification();
        assertNotNull(notification);
        // apply inflates the RemoteViews into real views. Each call builds them from the latest
        // notification, so the buttons match the current state.
        return notification.bigContentView.apply(app, new FrameLayout(app));
    }

    /** Hands a key press to the service's media session as the system would, through its binder stub. */
    private void mediaButton(int keyCode) throws Exception {
        // The private field names come from the support library's classes, so reading them breaks
        // if those names change.
        MediaSessionCompat session = (MediaSessionCompat) field(music.mediaNotificationManager, "mMediaSessionCompat");
        Object stub = field(session.getMediaSession(), "mCbStub");
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        Method onMediaButton = stub.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class, ResultReceiver.class);
        onMediaButton.setAccessible(true);
        // The caller arguments present the press as coming from the system UI package, and a
        // key-down event is enough for the session to act.
        onMediaButton.invoke(stub, "com.android.systemui", 1, 1000, press, 1, null);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the owner's own class and not in its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void notificationAndMediaSessionDriveTheService() throws Exception {
        playRecent();
        assertEquals("Lagos Morning", shadowOf(music).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
        notificationView().findViewById(R.id.next).performClick();
        waitFor("next from the notification", () -> playing().equals("City Lights"));
        // The same play button toggles: first it pauses, and pressed again it resumes.
        notificationView().findViewById(R.id.play).performClick();
        waitFor("paused from the notification", () -> !music.isPlaying());
        MediaSessionCompat session = (MediaSessionCompat) field(music.mediaNotificationManager, "mMediaSessionCompat");
        // Pausing must also update the media session's state, which outside controllers read.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getController().getPlaybackState().getState());

        notificationView().findViewById(R.id.play).performClick();
        waitFor("playing from the notification", () -> music.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE);
        waitFor("paused from a media button", () -> !music.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY);
        waitFor("resumed by the play key", () -> music.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        waitFor("paused by play/pause", () -> !music.isPlaying());
        // The headset hook toggles like play/pause, so here it resumes.
        mediaButton(KeyEvent.KEYCODE_HEADSETHOOK);
        waitFor("resumed by the headset hook", () -> music.isPlaying());
        mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        waitFor("next from a media button", () -> playing().equals("Ghetto Prayer"));

        notificationView().findViewById(R.id.close).performClick();
        // Close makes the service stop itself, leave the foreground and report STOP_STATE.
        waitFor("stopped from the notification", () -> shadowOf(music).isStoppedBySelf());
        assertEquals(PlaybackState.STOP_STATE, music.getPlaybackState());
        assertTrue(shadowOf(music).isForegroundStopped());
    }

    @Test
    public void audioFocusLossPausesAndOnlyATransientLossResumes() {
        playRecent();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

        // A transient loss pauses and the next gain resumes. A permanent loss leaves the service
        // in PAUSED_STATE, and a later gain does not resume it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        Host.run(100);
        assertFalse(music.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        Host.run(100);
        assertTrue(music.isPlaying());

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        Host.run(100);
        assertEquals(PlaybackState.PAUSED_STATE, music.getPlaybackState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        Host.run(100);
        assertFalse(music.isPlaying());
    }
}
