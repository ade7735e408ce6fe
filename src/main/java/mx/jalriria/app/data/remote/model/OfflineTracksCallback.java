/*
 * Adds nothing to the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model;

public class OfflineTracksCallback extends BaseCallback {
}
