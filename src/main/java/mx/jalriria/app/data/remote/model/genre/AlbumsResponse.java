/*
 * Answer whose album list arrives under released, beside the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model.genre;

import java.util.List;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.remote.model.BaseCallback;

public class AlbumsResponse extends BaseCallback {
    public List<Album> released;
}
