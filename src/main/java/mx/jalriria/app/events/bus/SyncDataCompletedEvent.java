/*
 * Empty marker event whose arrival alone signals subscribers; it has no fields.
 */
package mx.jalriria.app.events.bus;

public class SyncDataCompletedEvent {

    public SyncDataCompletedEvent() {
    }
}
