/*
 * Wraps one ExoPlayer built for a single renderer, together with a PlayerControl adapter that
 * exposes it through MediaController.MediaPlayerControl. For each track, stream builds a new URI
 * data source, an extractor sample source and a MediaCodec audio renderer. If something is
 * playing, it stops and rewinds first, then prepares the player and sets it to start when ready.
 * Pause, resume, progress and duration go through the control adapter, while seekTo, stop and
 * release call the player directly. Listeners added with setListener receive the player's state
 * changes. Call release last, because the released player cannot stream again.
 */
package mx.jalriria.app.media;

import android.content.Context;
import android.net.Uri;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.PlayerControl;

import timber.log.Timber;

public class JalririaPlayer {
    /**
     * One renderer slot, matching the single audio renderer that stream passes to prepare.
     */
    private final int RENDERER_COUNT = 1;
    private Context context;
    private ExoPlayer player;
    private MediaController.MediaPlayerControl control;
    /**
     * User agent string that DefaultUriDataSource sends with its requests for stream data.
     */
    public static final String AGENT = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36";
    /**
     * Replaced by a fresh data source on every stream call.
     */
    private DataSource source;


    public JalririaPlayer(Context context) {
        this.context = context;

        player = ExoPlayer.Factory.newInstance(RENDERER_COUNT);


        // The adapter drives the same player, so calls through control and calls on player act on
        // one playback.
        control = new PlayerControl(player);
    }

    public void setListener(ExoPlayer.Listener listener) {
        player.addListener(listener);
    }

    public void removeListener(ExoPlayer.Listener listener) {
        player.removeListener(listener);
    }


    public void stream(Uri audioTrack) {
        // A null Uri is ignored, and whatever is playing keeps playing.
        if (audioTrack == null) return;

        /** Initialize source sample -> audio **/
        try {
            source = new DefaultUriDataSource(context, AGENT);
            // 8000-byte allocator segments, 1000000-byte requested buffer
            ExtractorSampleSource sampleSource = new ExtractorSampleSource(audioTrack, source, new DefaultAllocator(8000), 1000000);
            MediaCodecAudioTrackRenderer audioRender = new MediaCodecAudioTrackRenderer(sampleSource);

            // Only a playing track is stopped and rewound before the new renderer is prepared; a
            // paused one goes straight to prepare.
            if (control.isPlaying()) {
                player.stop();
                player.seekTo(0);
            }
            Timber.d("Player is playing: %s", control.isPlaying());

            /** Prepare & Play **/
            player.prepare(audioRender);
            // Playback starts by itself as soon as the player has buffered enough.
            player.setPlayWhenReady(true);

        } catch (Exception e) {
            // Any exception while building or preparing the pipeline is only printed, so stream
            // returns with no error reported to the caller.
            e.printStackTrace();
        }


    }

    public MediaController.MediaPlayerControl getControl() {
        return control;
    }

    /**
     * The position is in milliseconds, as ExoPlayer expects.
     */
    public void seekTo(long to) {
        player.seekTo(to);
    }

    /**
     * Goes through the adapter, so the prepared track stays loaded and resume can continue it.
     */
    public void pause() {
        control.pause();
    }

    public void stop() {
        player.stop();
    }

    public void resume() {
        control.start();
    }

    /**
     * Position in milliseconds, narrowed to int by the MediaPlayerControl interface.
     */
    public int getProgress() {
        return control.getCurrentPosition();
    }

    public int getDuration() {
        return control.getDuration();
    }


    /**
     * Stops and then releases the player; this instance must not be used afterwards.
     */
    public void release() {
        player.stop();
        player.release();
    }
}
