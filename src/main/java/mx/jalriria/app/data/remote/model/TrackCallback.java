package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.Track;

/**
 * Top tracks: the whole chart in data and the hit tracks shown on the home screen in hits.
 */
public class TrackCallback extends BaseCallback {
    public List<Track> data;
    public ArrayList<Track> hits;

    public List<Track> getData() {
        return data;
    }

    public ArrayList<Track> getHits() {
        return hits;
    }
}
