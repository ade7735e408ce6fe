/*
 * Bus event that carries a text message, posted when a download completes.
 */
package mx.jalriria.app.events.bus;

public class DownloadCompletedEvent {

    public String message;

    public DownloadCompletedEvent(String message) {
        this.message = message;
    }
}
