/*
 * Answer with a single content string next to the base flag.
 */
package mx.jalriria.app.data.remote.model;

public class ContentCallback extends BaseCallback {
    public String content;
}
