/*
 * Bus event that carries the Tune object its subscribers should act on.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.models.Tune;

public class SubscribeTunezEvent {

    public Tune tune;

    public SubscribeTunezEvent(Tune tune) {
        this.tune = tune;
    }
}
