package mx.jalriria.app.data.remote.model.tunez;

import java.util.List;

import mx.jalriria.app.data.models.Tune;

/**
 * Tunez list of the Mobi server: its flag is read through isSuccess() and the list is in response.
 */
public class TopTenTunezCallback {
    public boolean success;
    public List<Tune> response;

    public boolean isSuccess() {
        return success;
    }
}
