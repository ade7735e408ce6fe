/*
 * Answer with an is_thumbdown flag beside the base success flag.
 */
package mx.jalriria.app.data.remote.model;

public class ThumbDownCallback extends BaseCallback {
    public boolean is_thumbdown;
}
