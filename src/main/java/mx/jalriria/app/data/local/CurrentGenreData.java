/*
 * Holds a selected genre together with a paging offset and the tracks loaded for it. AuthDataStore
 * serializes it to JSON with Gson for its current-genre preference and reads it back, and Gson
 * maps these private fields, so renaming one changes the stored JSON.
 */
package mx.jalriria.app.data.local;

import java.util.List;

import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.models.Track;

public class CurrentGenreData {

    private Genre genre;

    private int offset;

    private List<Track> tracks;

    public void setGenre(Genre genre) {
        this.genre = genre;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public Genre getGenre() {
        return genre;
    }

    public int getOffset() {
        return offset;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public CurrentGenreData(Genre genre, int offset, List<Track> tracks) {
        this.genre = genre;
        this.offset = offset;
        this.tracks = tracks;
    }
}
