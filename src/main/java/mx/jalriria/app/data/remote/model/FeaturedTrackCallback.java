/*
 * Answer whose track list sits in data and is returned by getData unchanged.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Track;

public class FeaturedTrackCallback extends BaseCallback {
    public List<Track> data;

    public List<Track> getData() {
        return data;
    }
}
