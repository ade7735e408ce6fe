/*
 * Declares the playback commands a player must handle: play a track, pause, stop, seek, shuffle,
 * resume, skip.
 */
package mx.jalriria.app.utils.callbacks;

import mx.jalriria.app.data.models.Track;

public interface PlayerAction {
    void playAction(Track track);
    void pauseAction();
    void stopAction();
    void seekToAction(long milliseconds);
    void shuffleAction();
    void resumeAction();
    void nextAction();
    void previousAction();
}
