package mx.jalriria.app.features.search;

import java.util.Collections;
import java.util.List;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;

/**
 * The "result" of a search answer. A missing list reads as empty, so every section still shows.
 */
public class SearchResult {
    public List<Artist> artists;
    public List<Album> albums;
    public List<Track> tracks;

    public List<Artist> getArtists() {
        return artists != null ? artists : Collections.<Artist>emptyList();
    }

    public List<Album> getAlbums() {
        return albums != null ? albums : Collections.<Album>emptyList();
    }

    public List<Track> getTracks() {
        return tracks != null ? tracks : Collections.<Track>emptyList();
    }
}
