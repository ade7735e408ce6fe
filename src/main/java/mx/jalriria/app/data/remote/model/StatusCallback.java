/*
 * Answer that adds nothing to the base success flag and message.
 */
package mx.jalriria.app.data.remote.model;

public class StatusCallback extends BaseCallback {
}
