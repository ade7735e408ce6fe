/*
 * Carries a list of tracks beside the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Track;

public class TracksCallback extends BaseCallback {
    public List<Track> tracks;
}
