/*
 * Answer carrying one track and one album beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Track;

public class GiftCallback extends BaseCallback {
    public Track track;
    public Album album;
}
