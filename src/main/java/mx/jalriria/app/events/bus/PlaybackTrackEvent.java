/*
 * Bus event that carries one Track; isOk reports whether a track was actually supplied.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.models.Track;

public class PlaybackTrackEvent {

    public Track track;

    public Track getTrack() {
        return track;
    }

    public PlaybackTrackEvent(Track track) {
        this.track = track;
    }

    public boolean isOk() {
        return this.track != null;
    }

}
