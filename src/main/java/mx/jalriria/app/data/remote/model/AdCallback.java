/*
 * Server answer carrying one advert next to the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Advert;

public class AdCallback extends BaseCallback {
    public Advert ad;

    public Advert getAd() {
        return ad;
    }
}
