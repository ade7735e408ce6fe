/*
 * Empty marker event posted by MediaBus.resume; it carries no data.
 */
package mx.jalriria.app.events.bus;

public class ResumeTrackEvent {

    public ResumeTrackEvent() {
    }
}
