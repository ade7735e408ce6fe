/*
 * Answer carrying a single Tune in the field named callertunez.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Tune;

public class TuneResponse extends BaseCallback {
    public Tune callertunez;
}
