/*
 * Four playback states; declaration order gives ordinals 0 to 3.
 */
package mx.jalriria.app.media;

public enum PlaybackState {
    NEW_SONG_STATE,
    PLAYING_STATE,
    PAUSED_STATE,
    STOP_STATE;
}
