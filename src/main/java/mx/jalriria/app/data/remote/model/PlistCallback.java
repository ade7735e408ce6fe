/*
 * Answer whose list of playlists sits in data and is returned by getData.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Playlist;

public class PlistCallback extends BaseCallback {
    public List<Playlist> data;

    public List<Playlist> getData() {
        return data;
    }
}
