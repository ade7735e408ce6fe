/*
 * Int constants 0 to 3 naming four play modes, not an enum.
 */
package mx.jalriria.app.media;

public abstract class PlayMode {
    public static final int NORMAL = 0;
    public static final int PLAYLIST = 1;
    public static final int RADIO = 2;
    public static final int GENRE = 3;
}
