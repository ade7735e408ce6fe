/*
 * Holds the one Otto bus that the app shares. Posters and subscribers must both go through
 * getInstance so that they meet on the same bus, and ThreadEnforcer.ANY lets them use it from any
 * thread.
 */
package mx.jalriria.app.events.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {

    private static final Bus bus = new Bus(ThreadEnforcer.ANY);

    private BusProvider() {

    }

    public static Bus getInstance() {
        return bus;
    }
}
