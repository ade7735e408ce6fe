/*
 * Answer whose list of Tune entries sits in the callertunes field.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Tune;

public class MyTunezCallback extends BaseCallback {
    public List<Tune> callertunes;
}
