package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Track;

/**
 * Bus event: the playing queue changed. offset is the position of the current track in it.
 */
public class DataSetChangedEvent {
    public final List<Track> tracks;
    public final int offset;

    public DataSetChangedEvent(List<Track> tracks, int offset) {
        this.tracks = tracks;
        this.offset = offset;
    }

    public boolean isOk() {
        return tracks != null && !tracks.isEmpty();
    }
}
