/*
 * Empty marker event with no payload; its type alone is the signal to subscribers.
 */
package mx.jalriria.app.events.bus;

public class DataSetPlayAllChangedEvent {

    public DataSetPlayAllChangedEvent() {
    }
}
