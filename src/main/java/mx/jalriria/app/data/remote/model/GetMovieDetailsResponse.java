/*
 * Carries a single movie beside the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Movie;

public class GetMovieDetailsResponse extends BaseCallback {
    public Movie movie;
}
