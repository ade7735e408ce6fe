/*
 * Answer that bundles one artist with separate lists of tracks, albums and artist shows, next to
 * the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.ArtistShow;
import mx.jalriria.app.data.models.Track;

public class ArtistItemCallback extends BaseCallback {
    public Artist artist;
    public List<Track> songs;
    public List<Album> albums;
    public List<ArtistShow> shows;
}
