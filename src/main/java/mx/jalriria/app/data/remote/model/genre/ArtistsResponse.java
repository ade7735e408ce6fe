/*
 * Holds a list of artists beside the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model.genre;

import java.util.List;

import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.remote.model.BaseCallback;

public class ArtistsResponse extends BaseCallback {
    public List<Artist> artists;
}
