/*
 * Holds a list of comedians beside the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Comedian;

public class ComediansResponse extends BaseCallback {
    public List<Comedian> comedians;
}
