/*
 * Bus event that reports a new playback state, the track it applies to and an isAuto flag.
 * Subscribers read all three through getters.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.media.PlaybackState;

public class PlaybackStateChangedEvent {

    public PlaybackState getState() {
        return state;
    }

    public Track getTrack() {
        return track;
    }

    public boolean isAuto() {
        return isAuto;
    }

    /**
     * Outside code can set these fields only through the constructor, while subclasses can also
     * read them directly.
     */
    protected PlaybackState state;
    protected Track track;
    protected boolean isAuto;

    public PlaybackStateChangedEvent(PlaybackState state, Track track, boolean isAuto) {
        this.state = state;
        this.track = track;
        this.isAuto = isAuto;
    }
}
