/*
 * Bus event that carries the integer position of the menu entry that was chosen.
 */
package mx.jalriria.app.events.bus;

public class MenuChangedEvent {

    public int position;

    public MenuChangedEvent(int position) {
        this.position = position;
    }
}
