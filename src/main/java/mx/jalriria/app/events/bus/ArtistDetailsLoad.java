/*
 * Bus event that carries an ArtistItemCallback result from whoever posts it to its subscribers.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.remote.model.ArtistItemCallback;

public class ArtistDetailsLoad {

    public ArtistItemCallback result;

    public ArtistDetailsLoad(ArtistItemCallback result) {
        this.result = result;
    }

}
