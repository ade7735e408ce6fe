/*
 * Holds an ArrayList of comments beside the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;

import mx.jalriria.app.data.models.Comment;

public class CommentsCallback extends BaseCallback {
    public ArrayList<Comment> comments;
}
