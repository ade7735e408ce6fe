/*
 * Bus event that asks for playback of a list of tracks, starting from a given offset. It also
 * carries a play type and a full-screen flag.
 */
package mx.jalriria.app.events.bus;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.Track;

public class PlayTracksEvent {

    public ArrayList<Track> tracks;

    public int offset;

    public int type;

    public boolean isFullScreen;

    public ArrayList<Track> getTracks() {
        return tracks;
    }

    public int getOffset() {
        return offset;
    }

    public int getType() {
        return type;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Copies the list so that later changes to the caller's list leave this event unchanged. A
     * null list becomes empty, and full screen defaults to true.
     */
    public PlayTracksEvent(List<Track> tracks, int offset, int type) {
        this.tracks = new ArrayList<>();
        if(tracks != null) {
            this.tracks = new ArrayList<Track>(tracks);
        }
        // The offset is stored as given and is not checked against the list size. For example, a
        // null list with offset 3 yields an empty list and offset 3.
        this.offset = offset;
        this.type = type;
        this.isFullScreen = true;
    }

    public PlayTracksEvent(List<Track> tracks, int offset, int type, boolean isFullScreen) {
        this.tracks = new ArrayList<>();
        if(tracks != null) {
            this.tracks = new ArrayList<Track>(tracks);
        }
        this.offset = offset;
        this.type = type;
        this.isFullScreen = isFullScreen;
    }

    /**
     * Both constructors always set a non-null list, so this returns false only if the public field
     * is later set to null.
     */
    public boolean isOk() {
        return this.tracks != null;
    }

}
