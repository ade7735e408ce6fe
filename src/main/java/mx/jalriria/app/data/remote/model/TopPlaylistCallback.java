/*
 * Answer adding no fields to the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model;

public class TopPlaylistCallback extends BaseCallback {
}
