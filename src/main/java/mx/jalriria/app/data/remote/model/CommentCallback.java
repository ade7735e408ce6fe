package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Comment;

/**
 * Answer to a posted comment; it carries the comment as the server saved it.
 */
public class CommentCallback extends BaseCallback {
    public Comment comment;

    public Comment getComment() {
        return comment;
    }
}
