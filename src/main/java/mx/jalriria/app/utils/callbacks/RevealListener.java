/*
 * Single-method callback invoked once a reveal has happened.
 */
package mx.jalriria.app.utils.callbacks;

public interface RevealListener {
    void onRevealed();
}
