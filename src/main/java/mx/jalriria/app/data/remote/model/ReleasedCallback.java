/*
 * Answer whose released track list is returned unchanged by getReleased.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Track;

public class ReleasedCallback extends BaseCallback {
    public List<Track> released;

    public List<Track> getReleased() {
        return released;
    }
}
