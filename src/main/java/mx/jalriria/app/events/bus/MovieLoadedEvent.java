/*
 * Bus event that hands a loaded Movie object to its subscribers.
 */
package mx.jalriria.app.events.bus;

import mx.jalriria.app.data.models.Movie;

public class MovieLoadedEvent {

    public Movie movie;

    public MovieLoadedEvent(Movie movie) {
        this.movie = movie;
    }
}
