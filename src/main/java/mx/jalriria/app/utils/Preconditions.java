package mx.jalriria.app.utils;

import mx.jalriria.app.data.models.Track;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws unless the track can be played: it needs a stream url, or a downloaded local copy.
     */
    public static void checkTrack(Track track) {
        if (track == null) {
            throw new NullPointerException("track == null");
        }
        boolean offlineCopy = track.getStatus() == Track.STATUS_OFFLINE && Strings.isNotBlank(track.getLocalUri());
        if (!track.valid() && !offlineCopy) {
            throw new IllegalArgumentException("Track " + track.getId() + " has no url");
        }
    }
}
