/*
 * Holds a list of cinemas beside the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Cinema;

public class ClosestCinemasCallback extends BaseCallback {
    public List<Cinema> cinemas;
}
