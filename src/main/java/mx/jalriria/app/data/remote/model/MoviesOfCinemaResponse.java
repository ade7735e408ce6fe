/*
 * Holds a list of movies next to the inherited success flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Movie;

public class MoviesOfCinemaResponse extends BaseCallback {
    public List<Movie> movies;
}
