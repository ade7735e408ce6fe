/*
 * Bus event that carries a text message describing a failed download.
 */
package mx.jalriria.app.events.bus;

public class DownloadFailedEvent {

    public String message;

    public DownloadFailedEvent(String message) {
        this.message = message;
    }
}
