/*
 * Bus event that carries a list of tracks together with a previous track. The list reference is
 * stored as given and is not copied.
 */
package mx.jalriria.app.events.bus;

import java.util.List;

import mx.jalriria.app.data.models.Track;

public class CurrentGenreTracksChanged {

    public List<Track> tracks;
    public Track oldTrack;

    public List<Track> getTracks() {
        return tracks;
    }

    public Track getOldTrack() {
        return oldTrack;
    }

    public CurrentGenreTracksChanged(List<Track> tracks, Track oldTrack) {
        this.tracks = tracks;
        this.oldTrack = oldTrack;
    }

    /**
     * Returns false for a null list and for an empty one, so a subscriber can skip an event that
     * brings no tracks.
     */
    public boolean isOk() {
        return this.tracks != null && !this.tracks.isEmpty();
    }

}
