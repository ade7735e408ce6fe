/*
 * Lists the kinds a result row can have: artist, album or track.
 */
package mx.jalriria.app.data.remote.model;

public enum ResultType {
    ARTIST, ALBUM, TRACK
}
