/*
 * Carries a single track beside the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model.genre;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.remote.model.BaseCallback;

public class ReplaceTrackResponse extends BaseCallback {
    public Track track;
}
