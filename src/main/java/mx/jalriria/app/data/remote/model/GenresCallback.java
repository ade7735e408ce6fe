/*
 * Answer carrying a list of genres, which getGenres returns as-is, without a copy.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Genre;

public class GenresCallback extends BaseCallback {
    public List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
