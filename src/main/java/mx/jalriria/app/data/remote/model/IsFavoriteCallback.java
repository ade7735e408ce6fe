/*
 * Answer with an is_favorite flag beside the base success flag.
 */
package mx.jalriria.app.data.remote.model;

public class IsFavoriteCallback extends BaseCallback {
    public boolean is_favorite;
}
