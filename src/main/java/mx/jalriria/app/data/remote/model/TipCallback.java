/*
 * Carries one tip item next to the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.TipItem;

public class TipCallback extends BaseCallback {
    public TipItem tip;
}
