/*
 * Answer with three separate lists, of tracks, albums and artists, beside the inherited success
 * flag and message.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;

public class OfflineCallback extends BaseCallback {
    public List<Track> tracks;
    public List<Album> albums;
    public List<Artist> artists;
}
