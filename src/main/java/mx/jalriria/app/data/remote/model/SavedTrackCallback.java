/*
 * Answer with no fields beyond the base success flag and message.
 */
package mx.jalriria.app.data.remote.model;

public class SavedTrackCallback extends BaseCallback {
}
