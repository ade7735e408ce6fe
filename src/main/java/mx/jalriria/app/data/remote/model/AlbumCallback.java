/*
 * Answer holding one album together with a list of tracks, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;

public class AlbumCallback extends BaseCallback {
    public Album album;
    public List<Track> tracks;
}
