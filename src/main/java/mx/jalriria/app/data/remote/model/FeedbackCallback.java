/*
 * Carries one feedback item next to the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.FeedbackItem;

public class FeedbackCallback extends BaseCallback {
    public FeedbackItem feedback;
}
