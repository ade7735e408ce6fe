/*
 * Answer with no fields beyond the base flag and message.
 */
package mx.jalriria.app.data.remote.model;

public class VideoDetailsResponse extends BaseCallback {
}
