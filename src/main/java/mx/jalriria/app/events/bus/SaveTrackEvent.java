/*
 * Bus event that carries a Track to save. isOk is false when the track is null.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.models.Track;

public class SaveTrackEvent {

    public Track track;

    public SaveTrackEvent(Track track) {
        this.track = track;
    }

    public boolean isOk() {
        return this.track != null;
    }

}
