/*
 * Static helpers that build playback events and post them on the shared bus, so callers never
 * construct those events themselves. Every play overload ends in play(tracks, offset, mode,
 * fullScreen), which fills in PlayMode.NORMAL, and full screen unless the caller says otherwise.
 * The other helpers post a state change, a data-set change or a resume request.
 */
package mx.jalriria.app.events.bus;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.DataSetChangedEvent;
import mx.jalriria.app.media.PlaybackState;
import mx.jalriria.app.media.PlayMode;

public class MediaBus {

    private MediaBus() {

    }

    public static void play(List<Track> tracks, int offset, int mode, boolean fullScreen) {
        BusProvider.getInstance().post(new PlayTracksEvent(tracks, offset, mode, fullScreen));
    }

    public static void playNormal(List<Track> tracks, int offset) {
        MediaBus.play(tracks, offset, PlayMode.NORMAL, true);
    }

    public static void playNormal(List<Track> tracks, int offset, boolean fullScreen) {
        MediaBus.play(tracks, offset, PlayMode.NORMAL, fullScreen);
    }

    /**
     * Wraps the one track in an immutable single-item list and plays it from offset 0, in normal
     * mode and full screen.
     */
    public static void play(Track track) {
        playNormal(Collections.singletonList(track), 0);
    }

    public static void changeState(PlaybackState state, Track track, boolean isAuto) {
        BusProvider.getInstance().post(new PlaybackStateChangedEvent(state, track, isAuto));
    }

    public static void changeDataSet(List<Track> tracks, int offset) {
        BusProvider.getInstance().post(new DataSetChangedEvent(tracks, offset));
    }

    public static void resume() {
        BusProvider.getInstance().post(new ResumeTrackEvent());
    }

}
