/*
 * Bus event that carries the player's playback state as a plain integer code.
 */
package mx.jalriria.app.events.bus;

public class PlayerStateChangedEvent {

    public int playbackState;

    public PlayerStateChangedEvent(int playbackState) {
        this.playbackState = playbackState;
    }

}
