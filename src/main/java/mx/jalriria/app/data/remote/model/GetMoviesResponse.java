/*
 * Answer splitting movies into three lists, featured, showing and coming, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Movie;

public class GetMoviesResponse extends BaseCallback {
    public List<Movie> featured;
    public List<Movie> showing;
    public List<Movie> coming;
}
