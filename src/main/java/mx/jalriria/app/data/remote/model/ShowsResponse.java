/*
 * Holds a list of artist shows beside the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.ArtistShow;

public class ShowsResponse extends BaseCallback {
    public List<ArtistShow> shows;
}
