/*
 * Answer whose track list arrives under underground, beside the inherited flag and message.
 */
package mx.jalriria.app.data.remote.model.genre;

import java.util.List;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;

public class GenreUndergroundResponse extends BaseCallback {
    public List<Track> underground;
}
