package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;

import mx.jalriria.app.data.models.Track;

/**
 * A playlist's contents. The server sends the playlist as a list; the first entry holds the
 * tracks.
 */
public class PlaylistItemCallback extends BaseCallback {
    public ArrayList<PlaylistModel> playlist;

    public ArrayList<PlaylistModel> getPlaylist() {
        return playlist;
    }

    public static class PlaylistModel {
        public ArrayList<Track> tracks;

        public ArrayList<Track> getTracks() {
            return tracks;
        }
    }
}
