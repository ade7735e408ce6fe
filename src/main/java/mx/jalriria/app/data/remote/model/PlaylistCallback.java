/*
 * Carries one playlist, returned by getPlaylist, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Playlist;

public class PlaylistCallback extends BaseCallback {
    public Playlist playlist;

    public Playlist getPlaylist() {
        return playlist;
    }
}
